// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import com.ireasoning.protocol.Msg;

/** A subagent opened its AgentX session, or closed it or went away. */
public class SubagentEvent implements Msg
{
    public static final int OPEN = 0;
    public static final int CLOSE = 1;

    private final int _type;
    private final String _description;
    private final String _address;

    public SubagentEvent(int type, String description, String address)
    {
        _type = type;
        _description = description;
        _address = address;
    }

    public String toString()
    {
        return "SubagentEvent: " + (_type == OPEN ? "opened" : "closed") + ", description=" + _description
                + ", address=" + _address;
    }
}
