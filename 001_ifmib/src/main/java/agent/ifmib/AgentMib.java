/*
 * Holds the agent's interface MIB objects as static singletons and registers each with a JMX
 * MBeanServer under a fixed name. registerMBeans must run first because it stores the server and
 * tree root that every register and get method reads; without it those methods have no server to
 * register with. Each register method builds its object only once, guarded by a null check, and
 * each getter registers on demand, so a caller such as IfRcvAddressEntry, which reads
 * getIfTable(), gets the shared table whether or not registration has already reached it.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.util.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

public class AgentMib
{
    private static MBeanServer _server;
    private static OIDTreeNode _root;

    /**
     * Package-private so other classes here can read them; a non-null field means the object was
     * constructed, and the register methods then skip it.
     */
    static InterfacesGroup _interfacesGroup;
    static IfXTable _ifXTable;
    static IfStackTable _ifStackTable;
    static IfRcvAddressTable _ifRcvAddressTable;
    static IfTable _ifTable;

    public static void registerMBeans(MBeanServer mbs, OIDTreeNode root)
    {
        _server = mbs;
        _root = root;

        // Registration stops at the first failure; objects created before it stay cached and
        // registered, so a later call retries only those still null.
        try
        {
            registerInterfacesGroup();
            registerIfTable();
            registerIfXTable();
            registerIfRcvAddressTable();
            registerIfStackTable();
        }
        catch (Exception e)
        {
            Logger.error(e);
            // The original exception reaches only the log; callers see its toString text inside an
            // SnmpException.
            throw new SnmpException(e.toString());
        }
    }

    public static void registerInterfacesGroup() throws Exception
    {
        if (_interfacesGroup != null)
        {
            return;
        }
        _interfacesGroup = new InterfacesGroup(_root, ".1.3.6.1.2.1.2", null);
        // JMX rejects a second registration under the same ObjectName, which is why the null check
        // above must stay in front of this call.
        _server.registerMBean(_interfacesGroup, new ObjectName("iReasoning:name=InterfacesGroup"));
    }

    public static void registerIfXTable() throws Exception
    {
        if (_ifXTable != null)
        {
            return;
        }
        _ifXTable = new IfXTable(_root, ".1.3.6.1.2.1.31.1.1", null);
        _server.registerMBean(_ifXTable, new ObjectName("iReasoning:name=IfXTable"));
    }

    public static void registerIfStackTable() throws Exception
    {
        if (_ifStackTable != null)
        {
            return;
        }
        _ifStackTable = new IfStackTable(_root, ".1.3.6.1.2.1.31.1.2", null);
        _server.registerMBean(_ifStackTable, new ObjectName("iReasoning:name=IfStackTable"));
    }

    public static void registerIfRcvAddressTable() throws Exception
    {
        if (_ifRcvAddressTable != null)
        {
            return;
        }
        _ifRcvAddressTable = new IfRcvAddressTable(_root, ".1.3.6.1.2.1.31.1.4", null);
        _server.registerMBean(_ifRcvAddressTable, new ObjectName("iReasoning:name=IfRcvAddressTable"));
    }

    public static void registerIfTable() throws Exception
    {
        if (_ifTable != null)
        {
            return;
        }
        _ifTable = new IfTable(_root, ".1.3.6.1.2.1.2.2", null);
        _server.registerMBean(_ifTable, new ObjectName("iReasoning:name=IfTable"));
    }

    public static InterfacesGroup getInterfacesGroup()
    {
        // Lazily registers on first use; if that fails the error is only logged and the method may
        // return null, so callers must allow for a null result.
        if (_interfacesGroup == null)
        {
            try
            {
                registerInterfacesGroup();
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
        }
        return _interfacesGroup;
    }

    public static IfXTable getIfXTable()
    {
        if (_ifXTable == null)
        {
            try
            {
                registerIfXTable();
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
        }
        return _ifXTable;
    }

    public static IfStackTable getIfStackTable()
    {
        if (_ifStackTable == null)
        {
            try
            {
                registerIfStackTable();
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
        }
        return _ifStackTable;
    }

    public static IfRcvAddressTable getIfRcvAddressTable()
    {
        if (_ifRcvAddressTable == null)
        {
            try
            {
                registerIfRcvAddressTable();
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
        }
        return _ifRcvAddressTable;
    }

    public static IfTable getIfTable()
    {
        if (_ifTable == null)
        {
            try
            {
                registerIfTable();
            }
            catch (Exception e)
            {
                Logger.error(e);
            }
        }
        return _ifTable;
    }
}
