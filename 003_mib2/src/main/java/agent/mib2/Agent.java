/*
 * Builds the SNMP agent from SnmpAgent.xml, starts it, sends a version 1 cold start trap and only
 * then attaches ListenerImpl. The three overrides are hooks the base class defines: setOIDTree
 * stores the tree in _root, registerMBeans hands that _root to AgentMib, and unregisterMBeans
 * removes the same objects. The tree must therefore be in place before registerMBeans runs. Every
 * constructor records itself in the static _agent, which getAgent returns to other classes such as
 * SnmpGroup.
 */
package agent.mib2;

import com.ireasoning.protocol.Listener;
import com.ireasoning.protocol.Msg;
import com.ireasoning.protocol.snmp.AgentEvent;
import com.ireasoning.protocol.snmp.DefaultAgentConfig;
import com.ireasoning.protocol.snmp.SnmpBaseAgent;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.util.Logger;

import java.net.BindException;

import javax.management.MBeanServer;

/**
 * <p>该类主要继承于Agent基类，通过调用父类的start方法快速启动SNMP Agent服务</p>
 * <p>内部类ListenerImpl监听Agent事件, 认证失败时打印请求方的IP地址</p>
 */
public class Agent extends SnmpBaseAgent 
{ 
    /**
     * Holds the last Agent constructed. It is null until a constructor has run and is replaced if
     * a second agent is built.
     */
    static Agent _agent;  

    public Agent(MBeanServer server, int port, String configFileName) throws Exception
    {
        super(server, port, configFileName, false);
        _agent = this;
    }

	public Agent(Object configFileNameOrConfig) throws Exception
	{
		super(configFileNameOrConfig);    	
    	_agent = this;
    }  
       
    public Agent(DefaultAgentConfig config) throws Exception
    {
        super(config);
        _agent = this;
    } 

    public static Agent getAgent() 
    {
    	return _agent;
    }
      
    public static boolean isWindows()
	{
		// Upper-casing makes the test case-insensitive: an os.name of Linux becomes LINUX and
		// matches in isLinux.
		String os = System.getProperty("os.name").toUpperCase();

		return (os.indexOf("WINDOWS") >= 0);
	}

	public static boolean isLinux()
	{
		String os = System.getProperty("os.name").toUpperCase();

		return (os.indexOf("LINUX") >= 0);
	}

	public static boolean isMac()
	{
		String os = System.getProperty("os.name").toUpperCase();

		return (os.indexOf("MAC") >= 0);
	}

  
    public static void main(String[] args)
    {               
        try
        {                         
            String os = System.getProperty("os.name").toUpperCase();            
            System.out.println("OS:" + os);

            String configFile = "SnmpAgent.xml";
            Agent agent = new Agent(configFile);
            agent.start();
            
            // send a SNMP version 1 cold start trap
            sendV1ColdStartTrap();

			agent.addAgentEventListener(new ListenerImpl());    
        }
        catch (BindException be)
        {
            // BindException must be caught before Exception, because Java rejects a catch already
            // covered by a broader one above it; both paths exit with status 1.
            System.out.println("Cannot bind to the port.");            
            System.exit(1);
        }
        catch (Exception e)
        {
			Logger.error(e);
            System.exit(1);
        }
    }

    @Override
    protected void setOIDTree() 
    {
       _root = OIDTree.getTree();       
    }

    @Override
    protected void registerMBeans() throws SnmpException 
    {
		AgentMib.registerMBeans(_mbeanServer, _root);		
    }

    @Override
    protected void unregisterMBeans() 
    {
    	AgentMib.unregisterMBeans();
    } 
    
    static class ListenerImpl implements Listener
    {
    	public void handleMsg(Object msgSender, Msg msg)
    	{
    		// Assumes every message is an AgentEvent, so any other type throws ClassCastException.
    		// Only authentication failures are printed, and the sender's IP only when the event
    		// carries a PDU.
    		AgentEvent e = (AgentEvent)msg;
    		if (e.getType() == AgentEvent.AUTHENTICATION_FAILURE)
    		{
				System.out.println("AuthenticationFailed.");
				SnmpPdu pdu = e.getPdu();
				if (pdu != null)
					System.out.println("IpAddress: " + pdu.getIpAddress());
    		}   	
    	}
    }  
    
    
}
