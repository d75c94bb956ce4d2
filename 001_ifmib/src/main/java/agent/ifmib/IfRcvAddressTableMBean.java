package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;

/**
 * IfRcvAddressTableMBean provides the set of methods to access the data.
 */
public interface IfRcvAddressTableMBean extends SnmpTableMBean
{
    /**
     * This method is called to retrieve value from specific cell.
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfRcvAddressStatus(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu);

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfRcvAddressStatusValue(SnmpTableEntry ifRcvAddressEntry, Object newValue, SnmpPdu pdu);

    /**
     * This method is called to retrieve value from specific cell.
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfRcvAddressType(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu);

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifRcvAddressEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfRcvAddressTypeValue(SnmpTableEntry ifRcvAddressEntry, Object newValue, SnmpPdu pdu);
}
