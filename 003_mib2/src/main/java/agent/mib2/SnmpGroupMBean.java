/*
 * Lists what the MBean registered for the snmp group must expose to answer the tree's snmp nodes:
 * one getter per counter, each returning SnmpCounter32, and a getter and setter pair for the int
 * switch. Its 27 counter getters and the switch match the tree's 28 snmp scalars one for one, in
 * the same arc order.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpBaseGroupMBean;
import com.ireasoning.protocol.snmp.SnmpCounter32;

/**
 * The snmp group as the agent reaches it: every counter readable, snmpEnableAuthenTraps writable.
 */
public interface SnmpGroupMBean extends SnmpBaseGroupMBean
{
    public SnmpCounter32 getSnmpInPkts();

    public SnmpCounter32 getSnmpOutPkts();

    public SnmpCounter32 getSnmpInBadVersions();

    public SnmpCounter32 getSnmpInBadCommunityNames();

    public SnmpCounter32 getSnmpInBadCommunityUses();

    public SnmpCounter32 getSnmpInASNParseErrs();

    public SnmpCounter32 getSnmpInTooBigs();

    public SnmpCounter32 getSnmpInNoSuchNames();

    public SnmpCounter32 getSnmpInBadValues();

    public SnmpCounter32 getSnmpInReadOnlys();

    public SnmpCounter32 getSnmpInGenErrs();

    public SnmpCounter32 getSnmpInTotalReqVars();

    public SnmpCounter32 getSnmpInTotalSetVars();

    public SnmpCounter32 getSnmpInGetRequests();

    public SnmpCounter32 getSnmpInGetNexts();

    public SnmpCounter32 getSnmpInSetRequests();

    public SnmpCounter32 getSnmpInGetResponses();

    public SnmpCounter32 getSnmpInTraps();

    public SnmpCounter32 getSnmpOutTooBigs();

    public SnmpCounter32 getSnmpOutNoSuchNames();

    public SnmpCounter32 getSnmpOutBadValues();

    public SnmpCounter32 getSnmpOutGenErrs();

    public SnmpCounter32 getSnmpOutGetRequests();

    public SnmpCounter32 getSnmpOutGetNexts();

    public SnmpCounter32 getSnmpOutSetRequests();

    public SnmpCounter32 getSnmpOutGetResponses();

    public SnmpCounter32 getSnmpOutTraps();

    /**
     * Read as an int, matching the type the tree gives snmpEnableAuthenTraps; the tests write 2
     * and then 1 and read each value back.
     */
    public int getSnmpEnableAuthenTraps();

    /**
     * The only setter here, paired with the single snmp node of access 3.
     */
    public void setSnmpEnableAuthenTraps(int newValue);
}
