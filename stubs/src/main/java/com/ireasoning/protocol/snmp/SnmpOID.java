// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.OID;
import org.snmp4j.smi.Variable;

import java.util.Arrays;

/**
 * An OBJECT IDENTIFIER as dotted text with a leading dot, e.g. ".1.3.6". Compared sub-id by sub-id.
 */
public class SnmpOID extends SnmpDataType implements Comparable
{
    private int[] _value;

    public SnmpOID()
    {
        _value = new int[0];
    }

    public SnmpOID(String oid)
    {
        _value = parse(oid);
    }

    public SnmpOID(SnmpOID oid)
    {
        _value = oid._value.clone();
    }

    public SnmpOID(int[] value)
    {
        _value = value.clone();
    }

    static int[] parse(String oid)
    {
        String s = oid.trim();
        if (s.startsWith("."))
        {
            s = s.substring(1);
        }
        if (s.length() == 0)
        {
            return new int[0];
        }
        String[] parts = s.split("\\.");
        int[] v = new int[parts.length];
        for (int i = 0; i < parts.length; i++)
        {
            v[i] = (int) Long.parseLong(parts[i]);
        }
        return v;
    }

    /** Extends this OID by the sub-ids of the dotted text and returns it. */
    public SnmpOID append(String oid)
    {
        return append(new SnmpOID(oid));
    }

    public SnmpOID append(SnmpOID oid)
    {
        int[] v = Arrays.copyOf(_value, _value.length + oid._value.length);
        System.arraycopy(oid._value, 0, v, _value.length, oid._value.length);
        _value = v;
        return this;
    }

    /** The sub-ids from position from up to, not including, position to. */
    public SnmpOID suboid(int from, int to)
    {
        return new SnmpOID(Arrays.copyOfRange(_value, from, to));
    }

    public int get(int i)
    {
        return _value[i];
    }

    public int getLength()
    {
        return _value.length;
    }

    public int[] getValue()
    {
        return _value;
    }

    public boolean startsWith(SnmpOID prefix)
    {
        if (prefix._value.length > _value.length)
        {
            return false;
        }
        for (int i = 0; i < prefix._value.length; i++)
        {
            if (_value[i] != prefix._value[i])
            {
                return false;
            }
        }
        return true;
    }

    /** True when the last sub-ids of this OID are those of the dotted text. */
    public boolean endsWith(String suffix)
    {
        int[] s = parse(suffix);
        if (s.length > _value.length)
        {
            return false;
        }
        int off = _value.length - s.length;
        for (int i = 0; i < s.length; i++)
        {
            if (_value[off + i] != s[i])
            {
                return false;
            }
        }
        return true;
    }

    public int compareTo(Object o)
    {
        int[] other = ((SnmpOID) o)._value;
        int n = Math.min(_value.length, other.length);
        for (int i = 0; i < n; i++)
        {
            if (_value[i] != other[i])
            {
                return Integer.compareUnsigned(_value[i], other[i]);
            }
        }
        return _value.length - other.length;
    }

    public boolean equals(Object o)
    {
        return o instanceof SnmpOID && Arrays.equals(_value, ((SnmpOID) o)._value);
    }

    public int hashCode()
    {
        return Arrays.hashCode(_value);
    }

    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        for (int v : _value)
        {
            sb.append('.').append(v & 0xffffffffL);
        }
        return sb.toString();
    }

    public Variable toVariable()
    {
        // An empty OID goes out as 0.0, the smallest value a BER OID can carry.
        return _value.length == 0 ? new OID(new int[] {0, 0}) : new OID(_value);
    }
}
