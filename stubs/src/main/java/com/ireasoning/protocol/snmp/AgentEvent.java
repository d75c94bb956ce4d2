// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import com.ireasoning.protocol.Msg;

/** An event of the agent, told to its listeners. Type 0: a request failed authentication. */
public class AgentEvent implements Msg
{
    public static final int AUTHENTICATION_FAILURE = 0;

    private final int _type;
    private final SnmpPdu _pdu;

    public AgentEvent(int type, SnmpPdu pdu)
    {
        _type = type;
        _pdu = pdu;
    }

    public int getType()
    {
        return _type;
    }

    /** The request that caused the event, or null. */
    public SnmpPdu getPdu()
    {
        return _pdu;
    }

    public String toString()
    {
        return "AgentEvent: " + (_type == AUTHENTICATION_FAILURE ? "authentication failure" : "type " + _type)
                + (_pdu == null ? "" : ", from " + _pdu.getIpAddress());
    }
}
