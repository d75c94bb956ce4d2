// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Variable;

/** A Counter32. */
public class SnmpCounter32 extends SnmpDataType
{
    private final long _value;

    public SnmpCounter32()
    {
        this(0);
    }

    public SnmpCounter32(long value)
    {
        _value = value;
    }

    public long getValue()
    {
        return _value;
    }

    public String toString()
    {
        return String.valueOf(_value);
    }

    public Variable toVariable()
    {
        return new Counter32(_value);
    }
}
