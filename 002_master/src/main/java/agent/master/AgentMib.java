/*
 * Keeps one static instance each of the interfaces group, IfTable, IfXTable and IfRcvAddressTable,
 * creates them under the agent's OID tree and registers them with the MBean server. registerMBeans
 * stores the server and root that every register method uses, so it must run before the first
 * register or get call. Each register method returns early when its instance already exists, so
 * repeated calls do nothing. Each getter registers on first use, logs any failure and returns
 * whatever the field then holds, possibly null.
 */
package agent.master;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.util.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class AgentMib
{

	private static MBeanServer _server;
	private static OIDTreeNode _root;

	//the single instance of each registered MBean
	static InterfacesGroup _interfacesGroup;
	static IfXTable _ifXTable;
	static IfRcvAddressTable _ifRcvAddressTable;
	static IfTable _ifTable;


	public static void registerMBeans(MBeanServer server,
			OIDTreeNode root)
	{
		_server = server;
		_root = root;
		try
		{
	
			registerInterfacesGroup();
			// IfTable is registered before IfRcvAddressTable because receive-address entries look
			// up IfTable rows through getIfTable when building their index suffixes.
			registerIfTable();
			registerIfXTable();
			registerIfRcvAddressTable();			
} catch (Exception e)
		{
			Logger.error(e);
			// Any failure is logged and rethrown as an SnmpException carrying only the original's
			// text, and the remaining registrations are skipped.
			throw new SnmpException(e.toString());
		}
}

	public static void registerInterfacesGroup() throws Exception
	{
		if (_interfacesGroup != null)
			return;
		_interfacesGroup=new InterfacesGroup(_root, ".1.3.6.1.2.1.2", null);
		_server.registerMBean(_interfacesGroup,
				new ObjectName("iReasoning:name=InterfacesGroup"));
	}

	public static void registerIfXTable() throws Exception
	{
		if (_ifXTable !=null)
			return;
		_ifXTable = new IfXTable(_root, ".1.3.6.1.2.1.31.1.1",	null);
			
		_server.registerMBean(_ifXTable,
				new ObjectName("iReasoning:name=IfXTable"));
	}

	public static void registerIfRcvAddressTable() throws Exception
	{
		if (_ifRcvAddressTable !=null)
			return;
		_ifRcvAddressTable = new IfRcvAddressTable( _root,
			  ".1.3.6.1.2.1.31.1.4",
			  null);
		_server.registerMBean(_ifRcvAddressTable,
				new ObjectName("iReasoning:name=IfRcvAddressTable"));
	}

	public static void registerIfTable() throws Exception
	{
		if (_ifTable !=null)
			return;
		_ifTable= new IfTable(_root,
			  ".1.3.6.1.2.1.2.2",
			  null);
		_server.registerMBean(_ifTable,
				new ObjectName("iReasoning:name=IfTable"));
	}

	public static InterfacesGroup getInterfacesGroup()
	{
		if (_interfacesGroup==null)
		{
			try
			{
				registerInterfacesGroup();
			} catch (Exception e)
			{
				Logger.error(e);
			}
		}
		return _interfacesGroup;
	}

	public static IfXTable getIfXTable()
	{
		if (_ifXTable ==null)
		{
			try
			{
				registerIfXTable();
			} catch (Exception e)
			{
				Logger.error(e);
			}
		}
		return _ifXTable;
	}

	public static IfRcvAddressTable getIfRcvAddressTable()
	{
		if (_ifRcvAddressTable ==null)
		{
			try
			{
				registerIfRcvAddressTable();
			} catch (Exception e)
			{
				Logger.error(e);
			}
		}
		return _ifRcvAddressTable;
	}

	public static IfTable getIfTable()
	{
		if (_ifTable ==null)
		{
			try
			{
				registerIfTable();
			} catch (Exception e)
			{
				Logger.error(e);
			}
		}
		return _ifTable;
	}

}
