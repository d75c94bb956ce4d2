/*
 * Each method takes the SnmpTableEntry of one row and reads or writes one column of it. The five
 * getters match the five column nodes of tcpConnTable in the OID tree, and the single setter
 * matches the one column given access 3.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpIpAddress;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTableMBean;

/**
 * The TCP connection table as the agent reaches it; only tcpConnState is writable.
 */
public interface TcpConnTableMBean extends SnmpTableMBean
{
    public int getTcpConnState(SnmpTableEntry tcpConnEntry);

    public void setTcpConnState(SnmpTableEntry tcpConnEntry, int newValue);

    public SnmpIpAddress getTcpConnLocalAddress(SnmpTableEntry tcpConnEntry);

    public int getTcpConnLocalPort(SnmpTableEntry tcpConnEntry);

    public SnmpIpAddress getTcpConnRemAddress(SnmpTableEntry tcpConnEntry);

    public int getTcpConnRemPort(SnmpTableEntry tcpConnEntry);
}
