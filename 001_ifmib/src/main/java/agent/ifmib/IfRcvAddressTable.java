package agent.ifmib;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

import java.util.ArrayList;

/**
 * Receive-address table filled from ipconfig output. Rows are read once, at construction.
 */
public class IfRcvAddressTable extends SnmpTable implements IfRcvAddressTableMBean
{
    public IfRcvAddressTable(OIDTreeNode root, String oid, Object[] args)
    {
        super(root, oid);
        addEntries();
    }

    private void addEntries()
    {
        // Each element is a NetInterface. An empty list leaves the table empty.
        ArrayList netifs = Util.ipconfig();
        int size = netifs.size();
        for (int i = 0; i < size; ++i)
        {
            NetInterface netif = (NetInterface) netifs.get(i);
            // Interfaces with a null or empty physical address get no row, so this table can have
            // fewer rows than there are interfaces.
            if (netif.physAddress == null || netif.physAddress.length() == 0)
            {
                continue;
            }
            //use the physical address as index
            IfRcvAddressEntry entry = new IfRcvAddressEntry(this, netif.physAddress, 1, 3);
            // Rows are added in list order. getIndexSuffix pairs each row with the IfTable row at
            // the same position among the rows added so far.
            entry.addRow();
        }
    }

    /**
     * Returns an empty row bound to this table, with every column at its default.
     */
    public SnmpTableEntry newEntryInstance()
    {
        return new IfRcvAddressEntry(this);
    }

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public String getIfRcvAddressAddress(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu)
    {
        // Every accessor locks the row object, so cell reads and writes on one row never run at
        // the same time.
        synchronized (ifRcvAddressEntry)
        {
            IfRcvAddressEntry entry = (IfRcvAddressEntry) ifRcvAddressEntry;
            return entry._ifRcvAddressAddress;
        }
    }

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfRcvAddressAddressValue(SnmpTableEntry ifRcvAddressEntry, Object newValue, SnmpPdu pdu)
    {
        // This setter and its getter are not declared in IfRcvAddressTableMBean, unlike status and
        // type. newValue must be a String or the cast throws.
        synchronized (ifRcvAddressEntry)
        {
            IfRcvAddressEntry entry = (IfRcvAddressEntry) ifRcvAddressEntry;
            entry._ifRcvAddressAddress = (String) newValue;
        }
    }

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfRcvAddressStatus(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu)
    {
        synchronized (ifRcvAddressEntry)
        {
            IfRcvAddressEntry entry = (IfRcvAddressEntry) ifRcvAddressEntry;
            return entry._ifRcvAddressStatus;
        }
    }

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfRcvAddressStatusValue(SnmpTableEntry ifRcvAddressEntry, Object newValue, SnmpPdu pdu)
    {
        // newValue must be an Integer. A null value throws NullPointerException at intValue().
        synchronized (ifRcvAddressEntry)
        {
            IfRcvAddressEntry entry = (IfRcvAddressEntry) ifRcvAddressEntry;
            entry._ifRcvAddressStatus = ((Integer) newValue).intValue();
        }
    }

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfRcvAddressType(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu)
    {
        synchronized (ifRcvAddressEntry)
        {
            IfRcvAddressEntry entry = (IfRcvAddressEntry) ifRcvAddressEntry;
            return entry._ifRcvAddressType;
        }
    }

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfRcvAddressTypeValue(SnmpTableEntry ifRcvAddressEntry, Object newValue, SnmpPdu pdu)
    {
        // Same rule as the status setter: an Integer is required and null is not accepted.
        synchronized (ifRcvAddressEntry)
        {
            IfRcvAddressEntry entry = (IfRcvAddressEntry) ifRcvAddressEntry;
            entry._ifRcvAddressType = ((Integer) newValue).intValue();
        }
    }
}
