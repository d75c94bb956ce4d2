package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpIpAddress;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;

/**
 * The address translation table as the agent reaches it; all three columns are writable.
 */
public interface AtTableMBean extends SnmpTableMBean
{
    public int getAtIfIndex(SnmpTableEntry atEntry);

    public void setAtIfIndex(SnmpTableEntry atEntry, int newValue);

    public String getAtPhysAddress(SnmpTableEntry atEntry);

    public void setAtPhysAddress(SnmpTableEntry atEntry, String newValue);

    public SnmpIpAddress getAtNetAddress(SnmpTableEntry atEntry);

    public void setAtNetAddress(SnmpTableEntry atEntry, SnmpIpAddress newValue);
}
