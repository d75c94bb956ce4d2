/*
 * Runs an SNMP master agent configured from SnmpAgent.xml. Its OID tree comes from OIDTree and its
 * MBeans are registered by AgentMib through the two overridden hooks. main starts the agent, sends
 * a cold-start trap, then subscribes the agent to its own events, which handleMsg prints.
 */
package agent.master;

import com.ireasoning.protocol.Listener;
import com.ireasoning.protocol.Msg;
import com.ireasoning.protocol.snmp.AgentEvent;
import com.ireasoning.protocol.snmp.SnmpAgentX;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.protocol.snmp.SubagentEvent;
import com.ireasoning.util.Logger;

public class Agent extends SnmpAgentX implements Listener
{
	public Agent(String configFileName) throws Exception
	{
		super(configFileName, false);			
	}

	public static void main(String[] args)
	{
		try
		{
			String os=System.getProperty("os.name").toUpperCase();
			// On any OS name without "WINDOWS", main prints an explanation and returns without
			// starting anything.
			if (os.indexOf("WINDOWS")<0)
			{
				System.out.println("The purpose of this demo is to demononstrate how to create a simple agent. To make it as simple as possible, it makes use of windows' \"ipconfig\" command to figure out interfaces instead of making native calls, so it can only run correctly on Windows, although snmpagent.jar itself is platform independent. ");
				return;
			}
			String configFile="SnmpAgent.xml";
			Agent agent=new Agent(configFile);	
			agent.startMasterAgent();
			sendV1ColdStartTrap();
			// The listener is added only after startup and the trap, so events raised before this
			// line are not printed.
			agent.addSubagentEventListener(agent);
		}
		catch (Exception e)
		{
			// Any failure in construction or startup is logged and ends the process with status 1.
			Logger.error(e);
			System.exit(1);
		}

	}

	public void handleMsg(Object msgSender, Msg msg)
	{
		if (msg instanceof SubagentEvent)
		{
			System.out.println(msg);
		}		
		else if (msg instanceof AgentEvent)			
		{
			System.out.println(msg);
		}				
	}

	/**
	 * Uses the OID tree built by OIDTree.
	 *
	 * @see com.ireasoning.protocol.snmp.SnmpBaseAgent#setOIDTree()
	 **/
	protected void setOIDTree()
	{
		_root = OIDTree.getTree();

	} //end of setOIDTree

	protected void registerMBeans() throws SnmpException
	{
		AgentMib.registerMBeans(_mbeanServer, _root);
	}
}
