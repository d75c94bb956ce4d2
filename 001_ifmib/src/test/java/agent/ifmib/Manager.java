package agent.ifmib;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.File;
import java.io.FileWriter;
import java.net.DatagramSocket;
import java.util.ArrayList;
import java.util.List;

/** A test's SNMP manager (v2c unless told otherwise) for an agent on 127.0.0.1. */
class Manager
{
    final Snmp snmp;
    final int port;

    Manager(int port) throws Exception
    {
        this.port = port;
        snmp = new Snmp(new DefaultUdpTransportMapping());
        // listen starts the transport so that replies to the synchronous sends can be received.
        snmp.listen();
    }

    static int freePort() throws Exception
    {
        // Binding port 0 lets the OS choose a free UDP port. The socket is closed before the
        // number is returned, so the port is only free at the moment it is checked.
        try (DatagramSocket s = new DatagramSocket(0))
        {
            return s.getLocalPort();
        }
    }

    /** Writes an SnmpAgent.xml with the given ports and returns its path. */
    static String config(int port, int agentxPort, int trapPort) throws Exception
    {
        File f = File.createTempFile("SnmpAgent", ".xml");
        f.deleteOnExit();
        try (FileWriter w = new FileWriter(f))
        {
            // The two communities written here are the ones that get, next and set use below.
            w.write("<config><agent port=\"" + port + "\" readCommunity=\"public\" writeCommunity=\"private\" agentxPort=\""
                    + agentxPort + "\"/><trapSink host=\"localhost\" port=\"" + trapPort + "\" community=\"public\"/></config>");
        }
        return f.getPath();
    }

    PDU send(int version, String community, int type, VariableBinding... vbs) throws Exception
    {
        PDU pdu = new PDU();
        pdu.setType(type);
        for (VariableBinding vb : vbs)
        {
            pdu.add(vb);
        }
        return send(version, community, pdu);
    }

    /** The response, or null when none came. */
    PDU send(int version, String community, PDU pdu) throws Exception
    {
        // The target waits 1500 ms and sends only once, so a lost or missing reply makes this
        // method return null rather than retry.
        CommunityTarget<UdpAddress> target = new CommunityTarget<>(new UdpAddress("127.0.0.1/" + port), new OctetString(community));
        target.setVersion(version);
        target.setTimeout(1500);
        target.setRetries(0);
        ResponseEvent<UdpAddress> e = snmp.send(pdu, target);
        return e.getResponse();
    }

    Variable get(String oid) throws Exception
    {
        // Only the first binding is read. An instance that does not exist comes back as an
        // exception value such as noSuchInstance, not as an error.
        return send(SnmpConstants.version2c, "public", PDU.GET, new VariableBinding(new OID(oid))).get(0).getVariable();
    }

    VariableBinding next(String oid) throws Exception
    {
        return send(SnmpConstants.version2c, "public", PDU.GETNEXT, new VariableBinding(new OID(oid))).get(0);
    }

    /** The error status of a v2c SET with the write community. */
    int set(VariableBinding... vbs) throws Exception
    {
        return send(SnmpConstants.version2c, "private", PDU.SET, vbs).getErrorStatus();
    }

    /** Every instance under the prefix, by GETNEXT. */
    List<VariableBinding> walk(String prefix) throws Exception
    {
        List<VariableBinding> out = new ArrayList<>();
        OID root = new OID(prefix);
        // Each step asks for the successor of the last returned OID. The walk stops at an
        // exception value, such as endOfMibView, or at the first OID outside the prefix, which is
        // left out of the result.
        VariableBinding vb = next(prefix);
        while (!vb.getVariable().isException() && vb.getOid().startsWith(root))
        {
            out.add(vb);
            vb = next(vb.getOid().toString());
        }
        return out;
    }
}
