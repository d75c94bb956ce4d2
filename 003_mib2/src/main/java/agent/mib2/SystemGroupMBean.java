package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpBaseGroupMBean;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpTimeTicks;

/**
 * The system group as the agent reaches it: sysContact, sysName and sysLocation are writable.
 */
public interface SystemGroupMBean extends SnmpBaseGroupMBean
{
    public String getSysDescr();

    public SnmpOID getSysObjectID();

    public SnmpTimeTicks getSysUpTime();

    public String getSysContact();

    public void setSysContact(String newValue);

    public String getSysName();

    public void setSysName(String newValue);

    public String getSysLocation();

    public void setSysLocation(String newValue);

    public int getSysServices();
}
