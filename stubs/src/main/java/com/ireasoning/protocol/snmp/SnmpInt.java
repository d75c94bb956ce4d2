// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Variable;

/** An INTEGER. */
public class SnmpInt extends SnmpDataType
{
    private final int _value;

    public SnmpInt(int value)
    {
        _value = value;
    }

    public int getValue()
    {
        return _value;
    }

    public String toString()
    {
        return String.valueOf(_value);
    }

    public Variable toVariable()
    {
        return new Integer32(_value);
    }
}
