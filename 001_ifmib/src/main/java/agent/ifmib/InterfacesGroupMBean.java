/*
 * Declares only the ifNumber read, which takes the request PDU as argument.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpBaseGroupMBean;
import com.ireasoning.protocol.snmp.SnmpPdu;

public interface InterfacesGroupMBean
		extends SnmpBaseGroupMBean {
	public int getIfNumber(SnmpPdu pdu_);

}
