/*
 * Declares the per-row accessors that an IfXTable implementation must provide to the SNMP table
 * framework it extends. Each getter receives the table row being read and the request PDU, and
 * returns that column's value. Each setter receives the same row and PDU plus an untyped new
 * value, which the implementation has to cast itself. Names and aliases come back as String,
 * enumerated and flag columns as int, and counters and speed as the library's SNMP value types.
 */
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
	public String getIfName(SnmpTableEntry row_, SnmpPdu pdu_);

	/**
	 * The packet counters up to getIfOutBroadcastPkts are 32-bit SnmpCounter32 values, so they
	 * wrap at 2^32; the getIfHC methods below return 64-bit SnmpCounter64 values instead.
	 */
	public SnmpCounter32 getIfInMulticastPkts(SnmpTableEntry row_,
											  SnmpPdu pdu_);

	public SnmpCounter32 getIfInBroadcastPkts(SnmpTableEntry row_,
											  SnmpPdu pdu_);

	public SnmpCounter32 getIfOutMulticastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_);

	public SnmpCounter32 getIfOutBroadcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInOctets(SnmpTableEntry row_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInUcastPkts(SnmpTableEntry row_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInMulticastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCInBroadcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutOctets(SnmpTableEntry row_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutUcastPkts(SnmpTableEntry row_, SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutMulticastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_);

	public SnmpCounter64 getIfHCOutBroadcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_);

	public int getIfLinkUpDownTrapEnable(SnmpTableEntry row_, SnmpPdu pdu_);

	/**
	 * ifLinkUpDownTrapEnable, ifPromiscuousMode and ifAlias are the only columns with a set method
	 * in this interface.
	 */
	public void setIfLinkUpDownTrapEnableValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_);

	/**
	 * Returned as a gauge rather than a counter, so a manager may see this value go down as well
	 * as up.
	 */
	public SnmpGauge32 getIfHighSpeed(SnmpTableEntry row_, SnmpPdu pdu_);

	public int getIfPromiscuousMode(SnmpTableEntry row_, SnmpPdu pdu_);

	public void setIfPromiscuousModeValue(SnmpTableEntry row_, Object newVal_,
										  SnmpPdu pdu_);

	public int getIfConnectorPresent(SnmpTableEntry row_, SnmpPdu pdu_);

	public String getIfAlias(SnmpTableEntry row_, SnmpPdu pdu_);

	public void setIfAliasValue(SnmpTableEntry row_, Object newVal_,
								SnmpPdu pdu_);

}
