// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import com.ireasoning.protocol.Listener;

/** An agent that is also an AgentX master. */
public abstract class SnmpAgentX extends SnmpBaseAgent
{
    public SnmpAgentX(String configFile, boolean start) throws Exception
    {
        super(null, -1, configFile, start);
    }

    public void startMasterAgent() throws Exception
    {
        start();
    }

    public void addSubagentEventListener(Listener listener)
    {
        addAgentEventListener(listener);
    }
}
