// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

/** A group of scalars; the agent reaches its getters and setters through the MBean server. */
public abstract class SnmpBaseGroup
{
    public SnmpBaseGroup(OIDTreeNode root, String oid)
    {
    }
}
