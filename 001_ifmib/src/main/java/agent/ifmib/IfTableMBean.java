/*
 * Declares the operations IfTable exposes through its management interface: a getter for each
 * interface column, taking the row and the request PDU, and one setter, setIfAdminStatusValue.
 * IfTable implements all of them, along with setters this interface does not declare.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpCounter32;
import com.ireasoning.protocol.snmp.SnmpGauge32;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;
import com.ireasoning.protocol.snmp.SnmpTimeTicks;

/**
 * Extends SnmpTableMBean, so an implementer must also provide the table-level operations that
 * interface requires.
 */
public interface IfTableMBean extends SnmpTableMBean {
    public int getIfIndex(SnmpTableEntry row, SnmpPdu pdu);
    public String getIfDescr(SnmpTableEntry row, SnmpPdu pdu);
    public int getIfType(SnmpTableEntry row, SnmpPdu pdu);
    public int getIfMtu(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpGauge32 getIfSpeed(SnmpTableEntry row, SnmpPdu pdu);
    public String getIfPhysAddress(SnmpTableEntry row, SnmpPdu pdu);
    public int getIfAdminStatus(SnmpTableEntry row, SnmpPdu pdu);
    /**
     * The value arrives as a plain Object. IfTable's implementation expects an Integer and throws
     * ClassCastException for any other type.
     */
    public void setIfAdminStatusValue(SnmpTableEntry row, Object value, SnmpPdu pdu);
    public int getIfOperStatus(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpTimeTicks getIfLastChange(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfInOctets(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfInUcastPkts(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfInNUcastPkts(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfInDiscards(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfInErrors(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfInUnknownProtos(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfOutOctets(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfOutUcastPkts(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfOutNUcastPkts(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfOutDiscards(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpCounter32 getIfOutErrors(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpGauge32 getIfOutQLen(SnmpTableEntry row, SnmpPdu pdu);
    public SnmpOID getIfSpecific(SnmpTableEntry row, SnmpPdu pdu);
}
