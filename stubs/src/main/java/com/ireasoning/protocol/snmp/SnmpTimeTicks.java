// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/** TimeTicks, in hundredths of a second. */
public class SnmpTimeTicks extends SnmpDataType
{
    private final long _value;

    public SnmpTimeTicks()
    {
        this(0);
    }

    public SnmpTimeTicks(long value)
    {
        _value = value;
    }

    public String toString()
    {
        return String.valueOf(_value);
    }

    public Variable toVariable()
    {
        return new TimeTicks(_value);
    }
}
