// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Variable;

/** A Counter64. */
public class SnmpCounter64 extends SnmpDataType
{
    private final long _value;

    public SnmpCounter64()
    {
        this(0);
    }

    public SnmpCounter64(long value)
    {
        _value = value;
    }

    public String toString()
    {
        return String.valueOf(_value);
    }

    public Variable toVariable()
    {
        return new Counter64(_value);
    }
}
