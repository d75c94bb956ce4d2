/*
 * Holds one row of an interface extension table, keeping its eighteen column values in fields.
 * Each row ties itself to a row of the base interface table from AgentMib.getIfTable() by
 * position. When its index suffix is first asked for, it takes the base row whose position equals
 * the number of rows already in its own table, registers itself as that row's dependent and copies
 * its suffix. set writes a single column chosen by a 0-based column number.
 */
package agent.master;

import com.ireasoning.protocol.snmp.SnmpCounter32;
import com.ireasoning.protocol.snmp.SnmpCounter64;
import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpGauge32;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

public class IfXEntry extends SnmpTableEntry {

    // We mirror IfXEntry to provide quick access to the fields
    // Normally those fields have database or other physical source to make their values
    protected String _ifName = "";
    /**
     * Counter and gauge fields start as new zero-argument instances, and the int fields start at
     * 0, so a row built with a short constructor still has values in every column.
     */
    protected SnmpCounter32 _ifInMulticastPkts = new SnmpCounter32();
    protected SnmpCounter32 _ifInBroadcastPkts = new SnmpCounter32();
    protected SnmpCounter32 _ifOutMulticastPkts = new SnmpCounter32();
    protected SnmpCounter32 _ifOutBroadcastPkts = new SnmpCounter32();
    protected SnmpCounter64 _ifHCInOctets = new SnmpCounter64();
    protected SnmpCounter64 _ifHCInUcastPkts = new SnmpCounter64();
    protected SnmpCounter64 _ifHCInMulticastPkts = new SnmpCounter64();
    protected SnmpCounter64 _ifHCInBroadcastPkts = new SnmpCounter64();
    protected SnmpCounter64 _ifHCOutOctets = new SnmpCounter64();
    protected SnmpCounter64 _ifHCOutUcastPkts = new SnmpCounter64();
    protected SnmpCounter64 _ifHCOutMulticastPkts = new SnmpCounter64();
    protected SnmpCounter64 _ifHCOutBroadcastPkts = new SnmpCounter64();
    protected int _ifLinkUpDownTrapEnable = 0;
    protected SnmpGauge32 _ifHighSpeed = new SnmpGauge32();
    protected int _ifPromiscuousMode = 0;
    protected int _ifConnectorPresent = 0;
    protected String _ifAlias = "";


    /**
     * Builds a row with every column at its field default.
     */
    public IfXEntry(SnmpTable table) {
        super(table);
    }

    /**
     * Sets only the name; all other columns keep their defaults.
     */
    public IfXEntry(SnmpTable table, String ifName) {
        super(table);
        _ifName = ifName;
    }

    /**
     * Stores each argument as given, so a null argument leaves that column null instead of at its
     * default.
     */
    public IfXEntry(SnmpTable table, String ifName, SnmpCounter32 ifInMulticastPkts,
                    SnmpCounter32 ifInBroadcastPkts, SnmpCounter32 ifOutMulticastPkts,
                    SnmpCounter32 ifOutBroadcastPkts, SnmpCounter64 ifHCInOctets,
                    SnmpCounter64 ifHCInUcastPkts, SnmpCounter64 ifHCInMulticastPkts,
                    SnmpCounter64 ifHCInBroadcastPkts, SnmpCounter64 ifHCOutOctets,
                    SnmpCounter64 ifHCOutUcastPkts, SnmpCounter64 ifHCOutMulticastPkts,
                    SnmpCounter64 ifHCOutBroadcastPkts, int ifLinkUpDownTrapEnable, SnmpGauge32 ifHighSpeed,
                    int ifPromiscuousMode, int ifConnectorPresent, String ifAlias) {
        super(table);
        _ifName = ifName;
        _ifInMulticastPkts = ifInMulticastPkts;
        _ifInBroadcastPkts = ifInBroadcastPkts;
        _ifOutMulticastPkts = ifOutMulticastPkts;
        _ifOutBroadcastPkts = ifOutBroadcastPkts;
        _ifHCInOctets = ifHCInOctets;
        _ifHCInUcastPkts = ifHCInUcastPkts;
        _ifHCInMulticastPkts = ifHCInMulticastPkts;
        _ifHCInBroadcastPkts = ifHCInBroadcastPkts;
        _ifHCOutOctets = ifHCOutOctets;
        _ifHCOutUcastPkts = ifHCOutUcastPkts;
        _ifHCOutMulticastPkts = ifHCOutMulticastPkts;
        _ifHCOutBroadcastPkts = ifHCOutBroadcastPkts;
        _ifLinkUpDownTrapEnable = ifLinkUpDownTrapEnable;
        _ifHighSpeed = ifHighSpeed;
        _ifPromiscuousMode = ifPromiscuousMode;
        _ifConnectorPresent = ifConnectorPresent;
        _ifAlias = ifAlias;
    }

    /**
     * Every row uses the same base table, the one AgentMib.getIfTable() returns.
     */
    private SnmpTable getBaseTable() {
        return AgentMib.getIfTable();
    }

    // Looks up the base table row by its position (0..count-1)
    private SnmpTableEntry getBaseTableEntry(int index) {
        SnmpTable table = getBaseTable();
        return table.getRow(index);
    }

    // Implementation of the method to return the suffix when the entries are polled
    public String getIndexSuffix() {
        // Holds the base table's row count, used only while the suffix is first worked out.
        int count;
        // The suffix is worked out only while it is still empty; once a non-empty suffix has been
        // stored, later calls return it at once.
        if (_suffix.length() == 0) //calculate _suffix once
        {
            SnmpTable baseTable = getBaseTable();
            count = baseTable.getRowCount();

            int currentNumOfRows = _table.getRowCount();
            // Example: with 3 base rows and 2 rows already here, 2 > 2 is false, so base position
            // 2, the third base row, is used; with 3 rows already here, 3 > 2 is true and null is
            // returned because there is no base row left to match.
            if (currentNumOfRows > count-1)
                return null; //no more rows

            // Rows are paired by position, so this table's rows must be created in the same order
            // as the base rows.
            SnmpTableEntry baseEntry = getBaseTableEntry(currentNumOfRows); //matching base entry
            // Registers this row as dependent on the base row before its suffix is copied.
            baseEntry.addDependentRow(_table, this);
            _suffix = baseEntry.getIndexSuffix();  //get suffix from base entry;
        }
        return _suffix;
    }

    // Implemented of the method to set fields of this entry.
    public void set(int column, SnmpDataType value){
        // Columns 0 and 17 take value.toString(), so any data type is accepted; the counter and
        // gauge columns cast value, and a mismatched type throws ClassCastException.
        switch (column) {
            case 0: // ifName
                _ifName = value.toString();
                break;
            case 1: // ifInMulticastPkts
                _ifInMulticastPkts = (SnmpCounter32)value;
                break;
            case 2: // ifInBroadcastPkts
                _ifInBroadcastPkts = (SnmpCounter32)value;
                break;
            case 3: // ifOutMulticastPkts
                _ifOutMulticastPkts = (SnmpCounter32)value;
                break;
            case 4: // ifOutBroadcastPkts
                _ifOutBroadcastPkts = (SnmpCounter32)value;
                break;
            case 5: // ifHCInOctets
                _ifHCInOctets = (SnmpCounter64)value;
                break;
            case 6: // ifHCInUcastPkts
                _ifHCInUcastPkts = (SnmpCounter64)value;
                break;
            case 7: // ifHCInMulticastPkts
                _ifHCInMulticastPkts = (SnmpCounter64)value;
                break;
            case 8: // ifHCInBroadcastPkts
                _ifHCInBroadcastPkts = (SnmpCounter64)value;
                break;
            case 9: // ifHCOutOctets
                _ifHCOutOctets = (SnmpCounter64)value;
                break;
            case 10: // ifHCOutUcastPkts
                _ifHCOutUcastPkts = (SnmpCounter64)value;
                break;
            case 11: // ifHCOutMulticastPkts
                _ifHCOutMulticastPkts = (SnmpCounter64)value;
                break;
            case 12: // ifHCOutBroadcastPkts
                _ifHCOutBroadcastPkts = (SnmpCounter64)value;
                break;
            case 13: // ifLinkUpDownTrapEnable
                // The int columns 13, 15 and 16 need an SnmpInt and store its getValue() result.
                _ifLinkUpDownTrapEnable = ((SnmpInt)value).getValue();
                break;
            case 14: // ifHighSpeed
                _ifHighSpeed = (SnmpGauge32)value;
                break;
            case 15: // ifPromiscuousMode
                _ifPromiscuousMode = ((SnmpInt)value).getValue();
                break;
            case 16: // ifConnectorPresent
                _ifConnectorPresent = ((SnmpInt)value).getValue();
                break;
            case 17: // ifAlias
                _ifAlias = value.toString();
                break;
            // Column numbers outside 0 to 17 are ignored and change nothing.
            default:
        }

    }
}
