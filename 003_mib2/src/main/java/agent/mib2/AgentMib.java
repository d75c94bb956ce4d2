/*
 * Keeps one shared instance of each MIB-II object implemented here and registers it with the JMX
 * MBeanManager under a fixed object name. registerMBeans stores the OID tree root, then registers
 * the snmp group, system group and TCP connection table in that order. unregisterMBeans removes
 * the same three in the same order. In both, the first failure stops the sequence and is rethrown
 * as SnmpException. The AT table is in neither list; it is only created and registered when
 * getAtTable is called. Each getter creates and registers its object lazily if the field is null.
 */
package agent.mib2;

import com.ireasoning.core.jmx.MBeanManager;
import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.util.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class AgentMib 
{  
	private static MBeanManager _mgr = MBeanManager.getInstance();
	/**
	 * Set by registerMBeans; any object created before that call is built with a null root.
	 */
	private static OIDTreeNode _root;
	static SnmpGroup _snmpGroup;
	static SystemGroup _systemGroup;
	
	static AtTable _atTable;
		
	static TcpConnTable _tcpConnTable;
		
	public static void registerMBeans(MBeanServer server, OIDTreeNode root)
    {          	
    	_root = root;    
    	try
    	{
    		registerSnmpGroup();
    		registerSystemGroup();
    		registerTcpConnTable();
    	}
    	catch(Exception e)
    	{    		
			Logger.error(e);
    		throw new SnmpException(e.toString());
    	}      
    }
    
    public static void unregisterMBeans()
    {
    	try
    	{
    		unregisterSnmpGroup();
    		unregisterSystemGroup();
    		unregisterTcpConnTable();
    	}
    	catch(Exception e)
    	{   
    		Logger.error(e);
    		throw new SnmpException(e.toString());
    	}    	      
    }   
    
    public static void registerSnmpGroup() throws Exception
    {
    	// Creating only when null and registering only when the name is absent makes repeated
    	// calls harmless: a second call neither builds a new group nor registers twice.
    	if (_snmpGroup == null)
    		_snmpGroup = new SnmpGroup(_root, ".1.3.6.1.2.1.11", null);
    	    	
    	ObjectName objName = new ObjectName("ireasoning:name=SnmpGroup,noPdu=true");
    	if (!_mgr.isRegistered(objName))
    	{	
    		_mgr.registerMBean(_snmpGroup, objName);
    	}     
    }
    
    /**
     * The ObjectName here must match the one used in registerSnmpGroup exactly, or the registered
     * bean is not found and removed.
     */
    public static void unregisterSnmpGroup() throws Exception
    {         
    	_mgr.unregisterMBean(new ObjectName("ireasoning:name=SnmpGroup,noPdu=true"));
    	// Clearing the field makes the next registerSnmpGroup or getSnmpGroup call build a fresh
    	// instance instead of reusing the unregistered one.
    	_snmpGroup = null;
    }
    
    public static void registerSystemGroup() throws Exception
    {
    	if (_systemGroup == null)
    		_systemGroup = new SystemGroup(_root, ".1.3.6.1.2.1.1", null);
    	    	
    	ObjectName objName = new ObjectName("ireasoning:name=SystemGroup,noPdu=true");
    	if (!_mgr.isRegistered(objName))
    	{	
    		_mgr.registerMBean(_systemGroup, objName);
    	}     
    }
    
    public static void unregisterSystemGroup() throws Exception
    {         
    	_mgr.unregisterMBean(new ObjectName("ireasoning:name=SystemGroup,noPdu=true"));
    	_systemGroup = null;
    }
    
    public static void registerAtTable() throws Exception
    {
    	if (_atTable == null)
    		_atTable = new AtTable(_root, ".1.3.6.1.2.1.3.1", null);
    	
    	ObjectName objName = new ObjectName("ireasoning:name=AtTable,noPdu=true");
    	if (!_mgr.isRegistered(objName))
    	{	
    		_mgr.registerMBean(_atTable, objName);
    	} 
    } 
    
    public static void unregisterAtTable() throws Exception
    {
    	_mgr.unregisterMBean(new ObjectName("ireasoning:name=AtTable,noPdu=true"));
    	_atTable = null;
    }
    
    public static void registerTcpConnTable() throws Exception
    {
    	if (_tcpConnTable == null)
    		_tcpConnTable = new TcpConnTable(_root, ".1.3.6.1.2.1.6.13", null);
    	
    	ObjectName objName = new ObjectName("ireasoning:name=TcpConnTable,noPdu=true");
    	if (!_mgr.isRegistered(objName))
    	{	
    		_mgr.registerMBean(_tcpConnTable, objName);
    	} 
    }  
    
    public static void unregisterTcpConnTable() throws Exception
    {
    	_mgr.unregisterMBean(new ObjectName("ireasoning:name=TcpConnTable,noPdu=true"));
    	_tcpConnTable = null;
    }
       
    public static SnmpGroup getSnmpGroup() 
    {
    	// If construction succeeds but registration throws, the error is only logged and the new,
    	// unregistered instance is still returned. If construction throws, null is returned.
    	if (_snmpGroup == null)
    	{
			try
			{
				registerSnmpGroup();
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
    	}
    	
		return _snmpGroup;
	}
    
    public static SystemGroup getSystemGroup() 
    {
    	if (_systemGroup == null)
    	{
			try
			{
				registerSystemGroup();
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
    	}
    	
		return _systemGroup;
	}
    
    public static AtTable getAtTable() 
    {
    	if (_atTable == null)
    	{
			try
			{
				registerAtTable();
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
    	}
    	
		return _atTable;
	}
    
    public static TcpConnTable getTcpConnTable() 
    {
    	if (_tcpConnTable == null)
    	{
			try
			{
				registerTcpConnTable();
			}
			catch (Exception e)
			{
				Logger.error(e);
			}
    	}
    	
		return _tcpConnTable;
	}
}
