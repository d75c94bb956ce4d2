/*
 * Starts an SNMP agent from the SnmpAgent.xml configuration file, but only when the os.name
 * property contains WINDOWS. It fills the inherited _root with OIDTree.getTree() and gives
 * AgentMib the inherited _mbeanServer plus that _root, so _root must be set before registerMBeans
 * runs for the tables to attach to the tree.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpBaseAgent;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.util.Logger;

import javax.management.MBeanServer;

public class Agent extends SnmpBaseAgent
{
    public Agent(String configFileName) throws Exception
    {
        super(configFileName);
    }

    public Agent(MBeanServer mbeanServer, int port, String configFileName) throws Exception
    {
        super(mbeanServer, port, configFileName);
    }

    public static void main(String[] args)
    {
        try
        {
            // Upper-casing makes the test ignore letter case, so both "Windows" and "windows"
            // pass.
            String os = System.getProperty("os.name").toUpperCase();
            if (os.indexOf("WINDOWS") < 0)
            {
                System.out.println("The purpose of this demo is to demononstrate how to create a simple agent. To make it as simple as possible, it makes use of windows' \"ipconfig\" command to figure out interfaces instead of making native calls, so it can only run correctly on Windows, although snmpagent.jar itself is platform independent.");
                return;
            }

            String configFile = "SnmpAgent.xml";

            new Agent(configFile);
        }
        catch (Exception e)
        {
            Logger.error(e);
            System.exit(1);
        }
    }

    protected void setOIDTree()
    {
        _root = OIDTree.getTree();
    }

    protected void registerMBeans() throws SnmpException
    {
        AgentMib.registerMBeans(_mbeanServer, _root);
    }
}
