// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.PDU;

/** A request as the getters and listeners see it: the SNMP4J PDU and the sender's address. */
public class SnmpPdu
{
    private final PDU _pdu;
    private final String _ipAddress;

    public SnmpPdu(PDU pdu, String ipAddress)
    {
        _pdu = pdu;
        _ipAddress = ipAddress;
    }

    /** The sender's IP address. */
    public String getIpAddress()
    {
        return _ipAddress;
    }

    public String toString()
    {
        return _pdu + " from " + _ipAddress;
    }
}
