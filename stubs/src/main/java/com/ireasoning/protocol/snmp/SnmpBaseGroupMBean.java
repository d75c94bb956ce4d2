// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

/** The MBean interface every group's own interface extends. */
public interface SnmpBaseGroupMBean
{
}
