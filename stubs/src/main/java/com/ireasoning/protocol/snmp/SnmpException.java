// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

/** An agent failure; unchecked, so callers need no throws clause. */
public class SnmpException extends RuntimeException
{
    public SnmpException(String message)
    {
        super(message);
    }
}
