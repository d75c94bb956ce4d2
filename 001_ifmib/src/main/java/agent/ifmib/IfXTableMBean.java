package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpCounter32;
import com.ireasoning.protocol.snmp.SnmpCounter64;
import com.ireasoning.protocol.snmp.SnmpGauge32;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;

/**
 * Management interface for IfXTable. Besides the getters it declares only three setters.
 * setIfName, the counter setters, setIfHighSpeed and setIfConnectorPresent exist only on the
 * class.
 */
public interface IfXTableMBean
		extends SnmpTableMBean {
	public String getIfName(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public SnmpCounter32 getIfInMulticastPkts(SnmpTableEntry tbl_,
											  SnmpPdu pdu_);

	public SnmpCounter32 getIfInBroadcastPkts(SnmpTableEntry tbl_,
											  SnmpPdu pdu_);

	public SnmpCounter32 getIfOutMulticastPkts(SnmpTableEntry tbl_,
			SnmpPdu pdu_);

	public SnmpCounter32 getIfOutBroadcastPkts(SnmpTableEntry tbl_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInOctets(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInUcastPkts(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInMulticastPkts(SnmpTableEntry tbl_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInBroadcastPkts(SnmpTableEntry tbl_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutOctets(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutUcastPkts(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutMulticastPkts(SnmpTableEntry tbl_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutBroadcastPkts(SnmpTableEntry tbl_,
			SnmpPdu pdu_);

	public int getIfLinkUpDownTrapEnable(SnmpTableEntry tbl_, SnmpPdu pdu_);

	/**
	 * ifLinkUpDownTrapEnable, ifPromiscuousMode and ifAlias are the only columns with a set method
	 * in this interface.
	 */
	public void setIfLinkUpDownTrapEnableValue(SnmpTableEntry tbl_,
			Object newVal_, SnmpPdu pdu_);

	public SnmpGauge32 getIfHighSpeed(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public int getIfPromiscuousMode(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public void setIfPromiscuousModeValue(SnmpTableEntry tbl_, Object newVal_,
										  SnmpPdu pdu_);

	public int getIfConnectorPresent(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public String getIfAlias(SnmpTableEntry tbl_, SnmpPdu pdu_);

	public void setIfAliasValue(SnmpTableEntry tbl_, Object newVal_,
								SnmpPdu pdu_);

}
