// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Variable;

/** A Gauge32. */
public class SnmpGauge32 extends SnmpDataType
{
    private final long _value;

    public SnmpGauge32()
    {
        this(0);
    }

    public SnmpGauge32(long value)
    {
        _value = value;
    }

    public String toString()
    {
        return String.valueOf(_value);
    }

    public Variable toVariable()
    {
        return new Gauge32(_value);
    }
}
