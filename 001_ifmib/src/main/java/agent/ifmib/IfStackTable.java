package agent.ifmib;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

/**
 * Stack table holding one fixed row, filled at construction.
 */
public class IfStackTable extends SnmpTable implements IfStackTableMBean
{
    public IfStackTable(OIDTreeNode root, String oid, Object[] args)
    {
        super(root, oid);
        addEntries();
    }

    /**
     * The row's values are constants, not derived from the interfaces that ipconfig reports.
     */
    private void addEntries()
    {
        // a single fixed row
        IfStackEntry entry = new IfStackEntry(this, 1, 1, 1);
        addRow(entry);
    }

    public SnmpTableEntry newEntryInstance()
    {
        // Returns an empty row bound to this table, with every column at its default.
        return new IfStackEntry(this);
    }

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifStackEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfStackHigherLayer(SnmpTableEntry ifStackEntry, SnmpPdu pdu)
    {
        // Every accessor locks the row object, so cell reads and writes on one row never run at
        // the same time.
        synchronized (ifStackEntry)
        {
            IfStackEntry entry = (IfStackEntry) ifStackEntry;
            return entry._ifStackHigherLayer;
        }
    }

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifStackEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfStackHigherLayerValue(SnmpTableEntry ifStackEntry, Object newValue, SnmpPdu pdu)
    {
        // newValue must be an Integer; null throws NullPointerException. The row's already built
        // index keeps the old layer value.
        synchronized (ifStackEntry)
        {
            IfStackEntry entry = (IfStackEntry) ifStackEntry;
            entry._ifStackHigherLayer = ((Integer) newValue).intValue();
        }
    }

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifStackEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfStackLowerLayer(SnmpTableEntry ifStackEntry, SnmpPdu pdu)
    {
        synchronized (ifStackEntry)
        {
            IfStackEntry entry = (IfStackEntry) ifStackEntry;
            return entry._ifStackLowerLayer;
        }
    }

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifStackEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfStackLowerLayerValue(SnmpTableEntry ifStackEntry, Object newValue, SnmpPdu pdu)
    {
        // Same rule as the higher-layer setter: the cached index is not rebuilt after this change.
        synchronized (ifStackEntry)
        {
            IfStackEntry entry = (IfStackEntry) ifStackEntry;
            entry._ifStackLowerLayer = ((Integer) newValue).intValue();
        }
    }

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifStackEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfStackStatus(SnmpTableEntry ifStackEntry, SnmpPdu pdu)
    {
        synchronized (ifStackEntry)
        {
            IfStackEntry entry = (IfStackEntry) ifStackEntry;
            return entry._ifStackStatus;
        }
    }

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifStackEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfStackStatusValue(SnmpTableEntry ifStackEntry, Object newValue, SnmpPdu pdu)
    {
        // An Integer is required. This is the only stack column declared in IfStackTableMBean with
        // both a getter and a setter.
        synchronized (ifStackEntry)
        {
            IfStackEntry entry = (IfStackEntry) ifStackEntry;
            entry._ifStackStatus = ((Integer) newValue).intValue();
        }
    }
}
