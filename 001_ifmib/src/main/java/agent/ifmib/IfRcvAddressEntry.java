package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

/**
 * One row of the receive-address table. Its index is the suffix of one IfTable row followed by the
 * encoded address.
 */
public class IfRcvAddressEntry extends SnmpTableEntry
{
    protected String _ifRcvAddressAddress = "";
    protected int _ifRcvAddressStatus = 0;
    protected int _ifRcvAddressType = 0;

    public IfRcvAddressEntry(SnmpTable table)
    {
        super(table);
    }

    public IfRcvAddressEntry(SnmpTable table, String ifRcvAddressAddress, int ifRcvAddressStatus, int ifRcvAddressType)
    {
        super(table);

        _ifRcvAddressAddress = ifRcvAddressAddress;
        _ifRcvAddressStatus = ifRcvAddressStatus;
        _ifRcvAddressType = ifRcvAddressType;
    }

    /**
     * Goes through AgentMib, so the first call may create and register IfTable.
     */
    private SnmpTable getBaseTable()
    {
        return AgentMib.getIfTable();
    }

    /**
     * Returns i-th entry of the dependent base table
     */
    private SnmpTableEntry getBaseTableEntry(int index)
    {
        SnmpTable table = getBaseTable();
        return table.getRow(index);
    }

    /**
     * This method can be overriden by a subclass to define special rules for assigning index strings.
     */
    public String getIndexSuffix()
    {
        // Pairing is by position only. With 2 IfTable rows and 0 rows here, the row takes IfTable
        // row 0; with 2 rows already here there is no base row and null is returned. It holds only
        // if addresses are added in the same order as IfTable rows.
        if (_suffix.length() == 0)
        {
            // We have one index column that has to be matched with the i-th row in the dependent table.

            String suffix = "." + SnmpTableEntry.getIndexString(physAddressToIndexSuffix("" + _ifRcvAddressAddress), true);

            SnmpTable baseTable = getBaseTable();
            int count = baseTable.getRowCount();
            int currentNumOfRows = _table.getRowCount();
            if (currentNumOfRows > count - 1)
            {
                return null;
            }

            SnmpTableEntry baseEntry = getBaseTableEntry(currentNumOfRows);
            // Records this row as dependent on the base row it was paired with.
            baseEntry.addDependentRow(_table, this);

            // The base row's suffix comes first, so the full index is the interface index followed
            // by the address.
            _suffix = baseEntry.getIndexSuffix() + suffix;
        }
        return _suffix;
    }

    /**
     * This method is called to set the value of specific columns. It is the reponsibility of the
     * implementation of this method to identify the column to obtain value assigned to it.
     * @param index the index of the colum which begins with 0
     * @param value value to assign
     */
    public void set(int index, SnmpDataType value)
    {
        // Out-of-range indexes are ignored. Status and type require an SnmpInt; the address takes
        // any value through toString().
        switch (index)
        {
            case 0:
                _ifRcvAddressAddress = value.toString();
                break;
            case 1:
                _ifRcvAddressStatus = ((SnmpInt) value).getValue();
                break;
            case 2:
                _ifRcvAddressType = ((SnmpInt) value).getValue();
                break;
        }
    }
}
