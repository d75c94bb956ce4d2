/*
 * Keeps the values of an SNMP system group in protected fields, read and written through
 * synchronized getters and setters on top of SnmpBaseGroup, which is attached under root at oid.
 * The description and the name are filled lazily, and only while the stored string is empty. The
 * description comes from Java system properties and the name from the local host name. The uptime
 * getter does not read a stored field: it builds a new value from SnmpBaseAgent on each call.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpBaseAgent;
import com.ireasoning.protocol.snmp.SnmpBaseGroup;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpTimeTicks;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class SystemGroup extends SnmpBaseGroup implements SystemGroupMBean
{
  protected String _sysDescr = "";
  protected SnmpOID _sysObjectID = new SnmpOID();
  protected SnmpTimeTicks _sysUpTime = new SnmpTimeTicks();
  protected String _sysContact = "";
  protected String _sysName = "";
  protected String _sysLocation = "";
  protected int _sysServices = 0;

  public SystemGroup(OIDTreeNode root, String oid, Object[] args)
  {
    super(root, oid);
  }

  public synchronized String getSysDescr()
  {
    // The description is built only while the field is empty, so the first call fixes it. Setting
    // "" makes the next call rebuild it. For example, os.name Linux and os.arch amd64 give "Linux
    // amd64 " followed by the os.version value.
    if (_sysDescr.length() == 0)
    {
      _sysDescr = System.getProperty("os.name") + " " + System.getProperty("os.arch") + " " + System.getProperty("os.version");

    }
    return _sysDescr;
  }

  public synchronized void setSysDescr(String newValue)
  {
    _sysDescr = newValue;
  }

  public synchronized SnmpOID getSysObjectID()
  {
    return _sysObjectID;
  }

  public synchronized void setSysObjectID(SnmpOID newValue)
  {
    _sysObjectID = newValue;
  }

  public synchronized SnmpTimeTicks getSysUpTime()
  {
    // Each call wraps the agent-wide uptime in a new SnmpTimeTicks, so callers never share one
    // object. The _sysUpTime field is not read here.
    return new SnmpTimeTicks(SnmpBaseAgent.getSysUpTime());
  }

  public synchronized void setSysUpTime(SnmpTimeTicks newValue)
  {
    _sysUpTime = newValue;
  }

  public synchronized String getSysContact()
  {
    return _sysContact;
  }

  public synchronized void setSysContact(String newValue)
  {
    _sysContact = newValue;
  }

  public synchronized String getSysName()
  {
    // The name is looked up only while it is empty. If the lookup throws UnknownHostException, the
    // name stays "" and the lookup is tried again on the next call.
    if (_sysName.length() == 0)
    {
      try
      {
        _sysName = InetAddress.getLocalHost().getHostName();
      }
      catch (UnknownHostException e)
      {
      }
    }
    return _sysName;
  }

  public synchronized void setSysName(String newValue)
  {
    _sysName = newValue;
  }

  public synchronized String getSysLocation()
  {
    return _sysLocation;
  }

  public synchronized void setSysLocation(String newValue)
  {
    _sysLocation = newValue;
  }

  public synchronized int getSysServices()
  {
    return _sysServices;
  }

  public synchronized void setSysServices(int newValue)
  {
    _sysServices = newValue;
  }

}
