// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Variable;

import java.nio.charset.StandardCharsets;

/**
 * An OCTET STRING. A Java String stands for its bytes, one byte per char (ISO-8859-1).
 */
public class SnmpOctetString extends SnmpDataType
{
    private final String _value;

    public SnmpOctetString(String value)
    {
        _value = value;
    }

    /** The bytes as a String, one char per byte. */
    public String toString2()
    {
        return _value;
    }

    public String toString()
    {
        return _value;
    }

    /**
     * Turns a physical address as ipconfig prints it (" 00-1A-2B-3C-4D-5E", blanks allowed) into
     * its octets, one char per octet.
     */
    public static String convertPhysAddress(String address)
    {
        String hex = address.trim();
        if (hex.length() == 0)
        {
            return "";
        }
        String[] parts = hex.split("[-:]");
        StringBuilder sb = new StringBuilder();
        for (String p : parts)
        {
            sb.append((char) Integer.parseInt(p.trim(), 16));
        }
        return sb.toString();
    }

    public Variable toVariable()
    {
        return new OctetString(_value.getBytes(StandardCharsets.ISO_8859_1));
    }
}
