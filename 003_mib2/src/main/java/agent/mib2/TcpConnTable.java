/*
 * Fills an SNMP table of TCP connections from netstat output. Each update clears all rows and
 * picks a Util parser by platform through Agent. It then adds one TcpConnEntry per connection
 * whose two addresses SnmpIpAddress accepts. The accessors cast the given entry to TcpConnEntry
 * and read or write one field while holding that entry's lock, so reads and writes of one row do
 * not interleave.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpIpAddress;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

import java.util.ArrayList;

public class TcpConnTable extends SnmpTable implements TcpConnTableMBean
{

  public TcpConnTable(OIDTreeNode root, String oid, Object[] args)
  {
    super(root, oid);
    // update runs inside the constructor, so rows exist as soon as the table is built. Periodic
    // refresh is then set to 30000, in the units SnmpTable uses.
    update();
    setUpdateInterval(30000);
  }

  public void update()
  {
    // The superclass update runs first, then every row is deleted. A refresh therefore replaces
    // the whole table rather than merging, and connections gone from netstat vanish.
    super.update();

    deleteAllRows();

    ArrayList conns = null;
    // Windows is checked first, then Mac. Any other platform gets the Linux parser.
    if (Agent.isWindows())
    {
      conns = Util.netstat();
    }
    else if (Agent.isMac())
    {
      conns = Util.netstat_mac();
    }
    else
    {
      conns = Util.netstat_linux();
    }

    // netstat could not be run; leave the table empty
    if (conns == null)
    {
      return;
    }

    for (int i = 0; i < conns.size(); i++)
    {
      Connection conn = (Connection)conns.get(i);
      // Rows whose local or remote address SnmpIpAddress cannot parse are skipped.
      try
      {
        SnmpIpAddress localIp = new SnmpIpAddress(conn.srcIp);
        SnmpIpAddress remIp = new SnmpIpAddress(conn.destIp);
      }
      catch (Exception e)
      {
        continue;
      }
      // This point is reached only when the same strings passed the parse check above. The state
      // is the number looked up in Util._stateMap.
      TcpConnEntry entry = new TcpConnEntry(this, conn.state, new SnmpIpAddress(conn.srcIp), conn.srcPort, new SnmpIpAddress(conn.destIp), conn.destPort);
      // The entry was constructed with this table, so addRow places it here.
      entry.addRow();
    }

  }

  /**
   * Returns an empty row bound to this table, with every field at its default.
   */
  public SnmpTableEntry newEntryInstance() { return new TcpConnEntry(this); }

  /**
   * Passing an entry that is not a TcpConnEntry throws ClassCastException inside the lock.
   */
  public int getTcpConnState(SnmpTableEntry tcpConnEntry)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      return entry._tcpConnState;
    }
  }

  public void setTcpConnState(SnmpTableEntry tcpConnEntry, int newValue)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      entry._tcpConnState = newValue;
    }
  }

  public SnmpIpAddress getTcpConnLocalAddress(SnmpTableEntry tcpConnEntry)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      return entry._tcpConnLocalAddress;
    }
  }

  public void setTcpConnLocalAddress(SnmpTableEntry tcpConnEntry, SnmpIpAddress newValue)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      entry._tcpConnLocalAddress = newValue;
    }
  }

  public int getTcpConnLocalPort(SnmpTableEntry tcpConnEntry)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      return entry._tcpConnLocalPort;
    }
  }

  public void setTcpConnLocalPort(SnmpTableEntry tcpConnEntry, int newValue)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      entry._tcpConnLocalPort = newValue;
    }
  }

  public SnmpIpAddress getTcpConnRemAddress(SnmpTableEntry tcpConnEntry)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      return entry._tcpConnRemAddress;
    }
  }
  public void setTcpConnRemAddress(SnmpTableEntry tcpConnEntry, SnmpIpAddress newValue)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      entry._tcpConnRemAddress = newValue;
    }
  }

  public int getTcpConnRemPort(SnmpTableEntry tcpConnEntry)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      return entry._tcpConnRemPort;
    }
  }

  public void setTcpConnRemPort(SnmpTableEntry tcpConnEntry, int newValue)
  {
    synchronized (tcpConnEntry)
    {
      TcpConnEntry entry = (TcpConnEntry)tcpConnEntry;
      entry._tcpConnRemPort = newValue;
    }
  }

}
