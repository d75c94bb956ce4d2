package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;

/**
 * IfStackTableMBean provides the set of methods to access the data.
 */
public interface IfStackTableMBean extends SnmpTableMBean
{
    /**
     * This method is called to retrieve value from specific cell.
     * @param ifStackEntry table entry pointing to the row
     * @param pdu pdu which should contain varbind to correspond to this value
     * @return value required
     */
    public int getIfStackStatus(SnmpTableEntry ifStackEntry, SnmpPdu pdu);

    /**
     * This method is called to assign a value to specific cell. It is free to reject the assigned value
     * by throwing a SnmpVarbindException specifying the appropriate error code
     * @param ifStackEntry table entry pointing to the row
     * @param newValue the new value to assign. The type of the value correponds to the specific cell in the column.
     * @param pdu pdu that contains the varbind corresponding to the value to assign
     */
    public void setIfStackStatusValue(SnmpTableEntry ifStackEntry, Object newValue, SnmpPdu pdu);
}
