/*
 * Answers the interfaces group for the agent; getIfNumber computes ifNumber on each read as the
 * current row count of the table that AgentMib.getIfTable() returns.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpBaseGroup;
import com.ireasoning.protocol.snmp.SnmpPdu;

public class InterfacesGroup
		extends SnmpBaseGroup
		implements InterfacesGroupMBean {
	protected int _ifNumber = 0;

	public InterfacesGroup(OIDTreeNode root_, String oid_, Object args_[]) {
		super(root_, oid_);
	}

	public synchronized int getIfNumber(SnmpPdu pdu_) {
		return AgentMib.getIfTable().getRowCount();
	}

	public synchronized void setIfNumberValue(Object newVal_, SnmpPdu pdu_) {
		_ifNumber = ( (Integer) newVal_).intValue();
	}

}
