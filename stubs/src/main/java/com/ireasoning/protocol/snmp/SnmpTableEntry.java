// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a SnmpTable. Its index is the suffix that getIndexSuffix gives, a dotted text with a
 * leading dot.
 */
public abstract class SnmpTableEntry
{
    protected SnmpTable _table;
    protected String _suffix = "";
    private SnmpOID _oid;
    private final List<SnmpTableEntry> _dependentRows = new ArrayList<>();

    public SnmpTableEntry(SnmpTable table)
    {
        _table = table;
    }

    /** The row's index suffix; null keeps the row out of its table. */
    public String getIndexSuffix()
    {
        return _suffix;
    }

    public void setIndexSuffix(String suffix)
    {
        _suffix = suffix.startsWith(".") ? suffix : "." + suffix;
    }

    /** Sets the column at the given position, 0 for the first column. */
    public abstract void set(int index, SnmpDataType value);

    /** Adds this row to its table. */
    public void addRow()
    {
        _table.addRow(this);
    }

    /** Records a row of another table that goes when this row is removed. */
    public void addDependentRow(SnmpTable table, SnmpTableEntry row)
    {
        _dependentRows.add(row);
    }

    List<SnmpTableEntry> getDependentRows()
    {
        return _dependentRows;
    }

    /** The instance OID this entry was last found under. */
    public SnmpOID getOID()
    {
        return _oid;
    }

    public void setOID(SnmpOID oid)
    {
        _oid = oid;
    }

    /**
     * An index value as dotted sub-ids: a dotted number stays as it is, any other text becomes its
     * char codes. With withLength the count of sub-ids goes first.
     */
    public static String getIndexString(String value, boolean withLength)
    {
        String s;
        int count;
        if (value.matches("\\d+(\\.\\d+)*"))
        {
            s = value;
            count = value.split("\\.").length;
        }
        else
        {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < value.length(); i++)
            {
                sb.append(i == 0 ? "" : ".").append((int) value.charAt(i));
            }
            s = sb.toString();
            count = value.length();
        }
        if (!withLength)
        {
            return s;
        }
        return count == 0 ? "0" : count + "." + s;
    }

    /** A physical address (one char per octet) as its octets in dotted decimal. */
    public static String physAddressToIndexSuffix(String address)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < address.length(); i++)
        {
            sb.append(i == 0 ? "" : ".").append(address.charAt(i) & 0xff);
        }
        return sb.toString();
    }
}
