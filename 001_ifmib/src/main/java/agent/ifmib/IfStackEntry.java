package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

/**
 * One row of the interface stack table, indexed by the pair of higher and lower layer values.
 */
public class IfStackEntry extends SnmpTableEntry
{
    protected int _ifStackHigherLayer = 0;
    protected int _ifStackLowerLayer = 0;
    protected int _ifStackStatus = 0;

    public IfStackEntry(SnmpTable table)
    {
        super(table);
    }

    public IfStackEntry(SnmpTable table, int ifStackHigherLayer, int ifStackLowerLayer, int ifStackStatus)
    {
        super(table);

        _ifStackHigherLayer = ifStackHigherLayer;
        _ifStackLowerLayer = ifStackLowerLayer;
        _ifStackStatus = ifStackStatus;
    }

    /**
     * The suffix lists the higher layer first, then the lower layer. It is built only while empty,
     * so a later set of either layer leaves the row's index unchanged.
     */
    public String getIndexSuffix()
    {
        if (_suffix.length() == 0)
            _suffix = "." + SnmpTableEntry.getIndexString("" + _ifStackHigherLayer, false) + "."
                            + SnmpTableEntry.getIndexString("" + _ifStackLowerLayer, false);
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
        // Out-of-range indexes are ignored. Every column requires an SnmpInt, or the cast throws
        // ClassCastException.
        switch (index)
        {
            case 0:
                _ifStackHigherLayer = ((SnmpInt) value).getValue();
                break;
            case 1:
                _ifStackLowerLayer = ((SnmpInt) value).getValue();
                break;
            case 2:
                _ifStackStatus = ((SnmpInt) value).getValue();
                break;
        }
    }
}
