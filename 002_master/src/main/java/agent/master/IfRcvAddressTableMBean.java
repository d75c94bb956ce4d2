/*
 * Exposes the status and type columns of the receive-address table as getter and setter pairs; the
 * address accessors of IfRcvAddressTable are not part of this interface.
 */
package agent.master;

import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;

public interface IfRcvAddressTableMBean extends SnmpTableMBean
{
	int getIfRcvAddressStatus(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu);
	void setIfRcvAddressStatusValue(SnmpTableEntry ifRcvAddressEntry,
		 Object newValue, SnmpPdu pdu);
	int getIfRcvAddressType(SnmpTableEntry ifRcvAddressEntry, SnmpPdu pdu);
	void setIfRcvAddressTypeValue(SnmpTableEntry ifRcvAddressEntry,
		 Object newValue, SnmpPdu pdu);
}
