// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Variable;

/** An IpAddress in dotted IPv4 form. A text that is no IPv4 address throws IllegalArgumentException. */
public class SnmpIpAddress extends SnmpDataType
{
    private final int[] _octets = new int[4];

    public SnmpIpAddress()
    {
    }

    public SnmpIpAddress(String address)
    {
        String[] parts = address.trim().split("\\.", -1);
        if (parts.length != 4)
        {
            throw new IllegalArgumentException("Not an IPv4 address: " + address);
        }
        for (int i = 0; i < 4; i++)
        {
            int v = Integer.parseInt(parts[i]);
            if (v < 0 || v > 255)
            {
                throw new IllegalArgumentException("Not an IPv4 address: " + address);
            }
            _octets[i] = v;
        }
    }

    public String toString()
    {
        return _octets[0] + "." + _octets[1] + "." + _octets[2] + "." + _octets[3];
    }

    public Variable toVariable()
    {
        return new IpAddress(toString());
    }
}
