// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

/** One name and value of a request. */
public class SnmpVarBind
{
    private final SnmpOID _name;
    private final SnmpDataType _value;

    public SnmpVarBind(SnmpOID name, SnmpDataType value)
    {
        _name = name;
        _value = value;
    }

    public SnmpOID getName()
    {
        return _name;
    }

    public SnmpDataType getValue()
    {
        return _value;
    }
}
