/*
 * Holds one row of a TCP connection table in five fields: state, local address and port, remote
 * address and port. The fields are filled either by the full constructor or one column at a time
 * through set. The row's index suffix joins the two addresses and two ports with dots, and is
 * built once and cached in the inherited _suffix.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpIpAddress;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

public class TcpConnEntry extends SnmpTableEntry
{
  protected int _tcpConnState = 0;
  protected SnmpIpAddress _tcpConnLocalAddress = new SnmpIpAddress();
  protected int _tcpConnLocalPort = 0;
  protected SnmpIpAddress _tcpConnRemAddress = new SnmpIpAddress();
  protected int _tcpConnRemPort = 0;

  public TcpConnEntry(SnmpTable table)
  {
    super(table);
  }

  public TcpConnEntry(SnmpTable table, int tcpConnState, SnmpIpAddress tcpConnLocalAddress, int tcpConnLocalPort, SnmpIpAddress tcpConnRemAddress, int tcpConnRemPort)
  {
    super(table);
    _tcpConnState = tcpConnState;
    _tcpConnLocalAddress = tcpConnLocalAddress;
    _tcpConnLocalPort = tcpConnLocalPort;
    _tcpConnRemAddress = tcpConnRemAddress;
    _tcpConnRemPort = tcpConnRemPort;
  }

  public String getIndexSuffix()
  {
    // The suffix is built only while _suffix is empty, so changing an address or port through set
    // after the first call does not change the row's index. Order matters: local address, local
    // port, remote address, remote port.
    if (_suffix.length() == 0)
    {
      _suffix = "." + SnmpTableEntry.getIndexString("" + _tcpConnLocalAddress, false) + "."
      + SnmpTableEntry.getIndexString("" + _tcpConnLocalPort, false) + "."
      + SnmpTableEntry.getIndexString("" + _tcpConnRemAddress, false) + "."
      + SnmpTableEntry.getIndexString("" + _tcpConnRemPort, false);

    }
    return _suffix;
  }

  public void set(int index, SnmpDataType value)
  {
    // Column numbers follow field order from zero: 0 state, 1 local address, 2 local port, 3
    // remote address, 4 remote port. Any other index is ignored. A value of the wrong type for its
    // column throws ClassCastException.
    switch (index)
    {
      case 0:
        _tcpConnState = ((SnmpInt)value).getValue();
        break;
      case 1:
        _tcpConnLocalAddress = (SnmpIpAddress)value;
        break;
      case 2:
        _tcpConnLocalPort = ((SnmpInt)value).getValue();
        break;
      case 3:
        _tcpConnRemAddress = (SnmpIpAddress)value;
        break;
      case 4:
        _tcpConnRemPort = ((SnmpInt)value).getValue();
        break;
    }
  }

}
