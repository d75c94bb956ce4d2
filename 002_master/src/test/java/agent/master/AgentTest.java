/*
 * Starts a master agent from a temporary config with three free ports, registers the agent as its
 * own subagent-event listener, and connects a manager to it. The tests check main, the coldStart
 * trap, the interface tables, RowStatus handling in ifRcvAddressTable, and AgentX sessions opened
 * over a raw TCP socket. Printed output is captured and checked. All tests share one agent, so
 * ifRcvAddressTable must be empty again after its test.
 */
package agent.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

class AgentTest
{
    static Agent agent;
    static Manager m;
    static int trapPort;
    static int agentxPort;
    static int interfaces;

    @BeforeAll
    static void start() throws Exception
    {
        int port = Manager.freePort();
        trapPort = Manager.freePort();
        agentxPort = Manager.freePort();
        agent = new Agent(Manager.config(port, agentxPort, trapPort));
        // The master agent is started here, and the listener is added afterwards; once it is
        // added, subagent open and close events are printed.
        agent.startMasterAgent();
        agent.addSubagentEventListener(agent);
        m = new Manager(port);
        // Every entry is counted, lo included; this equals the loopback row plus one row per other
        // interface, so rows are numbered 1 to interfaces.
        interfaces = new File("/sys/class/net").list().length;
    }

    @AfterAll
    static void stop() throws Exception
    {
        agent.stop();
    }

    /**
     * STATUS and TYPE are the status and type columns of ifRcvAddressEntry; each is followed by an
     * instance suffix.
     */
    static final String STATUS = "1.3.6.1.2.1.31.1.4.1.2.";
    static final String TYPE = "1.3.6.1.2.1.31.1.4.1.3.";

    @Test
    void mainOnLinuxPrintsItsNoticeAndReturns()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is captured to check main's notice, and the finally block restores it even if
        // main throws.
        System.setOut(new PrintStream(buf));
        try
        {
            Agent.main(new String[0]);
        }
        finally
        {
            System.setOut(out);
        }
        assertTrue(buf.toString().contains("can only run correctly on Windows"));
    }

    @Test
    void startSendsAColdStartTrap() throws Exception
    {
        LinkedBlockingQueue<PDU> traps = new LinkedBlockingQueue<>();
        // The receiver listens on the port that the config's trapSink names, which is where the
        // agent sends traps.
        Snmp receiver = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + trapPort)));
        receiver.addCommandResponder(new CommandResponder()
        {
            public <A extends Address> void processPdu(CommandResponderEvent<A> e)
            {
                traps.add(e.getPDU());
            }
        });
        receiver.listen();
        Agent.sendV1ColdStartTrap();
        // Waits up to 5 seconds for the trap; the receiver is closed before the generic-trap type
        // is checked.
        PDU trap = traps.poll(5, TimeUnit.SECONDS);
        receiver.close();
        assertEquals(PDUv1.COLDSTART, ((PDUv1) trap).getGenericTrap());
    }

    @Test
    void ifNumberIfTableAndIfXTableServeTheInterfaces() throws Exception
    {
        // the loopback row, then one per non-loopback interface
        assertEquals(new Integer32(interfaces), m.get("1.3.6.1.2.1.2.1.0"));
        List<VariableBinding> ifIndex = m.walk("1.3.6.1.2.1.2.2.1.1");
        List<VariableBinding> ifName = m.walk("1.3.6.1.2.1.31.1.1.1.1");
        assertEquals(interfaces, ifIndex.size());
        for (int i = 0; i < interfaces; i++)
        {
            assertEquals(new Integer32(i + 1), ifIndex.get(i).getVariable());
            assertEquals(new OID("1.3.6.1.2.1.31.1.1.1.1." + (i + 1)), ifName.get(i).getOid());
            // ifName of each row must equal the ifDescr of the same row.
            assertEquals(m.get("1.3.6.1.2.1.2.2.1.2." + (i + 1)), ifName.get(i).getVariable());
        }
        // ifDescr is the adapter's name, without the blank after ipconfig's colon
        assertTrue(new File("/sys/class/net", m.get("1.3.6.1.2.1.2.2.1.2.2").toString()).exists());
        // ifAdminStatus and ifAlias of row 2 are set together in one PDU, and both are read back.
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.7.2"), new Integer32(1)),
                new VariableBinding(new OID("1.3.6.1.2.1.31.1.1.1.18.2"), new OctetString("lan"))));
        assertEquals(new Integer32(1), m.get("1.3.6.1.2.1.2.2.1.7.2"));
        assertEquals(new OctetString("lan"), m.get("1.3.6.1.2.1.31.1.1.1.18.2"));
        assertEquals(PDU.notWritable, m.set(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.2.2"), new OctetString("x"))));
    }

    @Test
    void ifRcvAddressRowsAreCreatedBySetAndDestroyed() throws Exception
    {
        // The table starts empty, and the destroys at the end empty it again for any later run.
        assertTrue(m.walk("1.3.6.1.2.1.31.1.4").isEmpty());
        // Each instance is an ifIndex (1 or 2), the length 6, and six address octets, in the same
        // layout the ifmib test builds.
        String go = "1.6.0.26.43.60.77.94";
        String wait = "2.6.0.26.43.60.77.95";
        // Status 4 creates an active row (read back as 1) with a default type of 1. Status 5 in
        // the next SET creates a notInService row (read back as 2) whose type is set to 2 in the
        // same PDU.
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID(STATUS + go), new Integer32(4))));
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID(STATUS + wait), new Integer32(5)),
                new VariableBinding(new OID(TYPE + wait), new Integer32(2))));
        assertEquals(new Integer32(1), m.get(STATUS + go));
        assertEquals(new Integer32(1), m.get(TYPE + go));
        assertEquals(new Integer32(2), m.get(STATUS + wait));
        assertEquals(new Integer32(2), m.get(TYPE + wait));
        // Instances are ordered by index, so the row with ifIndex 1 comes before the row with
        // ifIndex 2. After the last status instance, GETNEXT moves on to the type column.
        assertEquals(new OID(STATUS + wait), m.next(STATUS + go).getOid());
        assertEquals(new OID(TYPE + go), m.next(STATUS + wait).getOid());

        // Status 6 destroys a row, and both of its columns disappear.
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID(STATUS + go), new Integer32(6))));
        assertEquals(Null.noSuchInstance, m.get(STATUS + go));
        assertEquals(Null.noSuchInstance, m.get(TYPE + go));
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID(STATUS + wait), new Integer32(6))));
        assertTrue(m.walk("1.3.6.1.2.1.31.1.4").isEmpty());
    }

    /** An AgentX PDU in network byte order. */
    static byte[] agentx(int type, int sessionId, byte[] payload)
    {
        // The 20-byte header holds version 1, the PDU type, flags 0x10 (network byte order) and a
        // reserved byte. Then come the session id, transaction id 7, packet id 9 and the payload
        // length.
        ByteBuffer b = ByteBuffer.allocate(20 + payload.length);
        b.put((byte) 1).put((byte) type).put((byte) 0x10).put((byte) 0);
        b.putInt(sessionId).putInt(7).putInt(9).putInt(payload.length).put(payload);
        return b.array();
    }

    /** An Open with an empty o.id and the given description. */
    static byte[] open(String descr)
    {
        // The description is padded to a multiple of 4; for "second" (6 bytes) that is (6+3)/4*4 =
        // 8, giving 12 + 8 = 20 bytes.
        ByteBuffer b = ByteBuffer.allocate(12 + (descr.length() + 3) / 4 * 4);
        // The payload is a timeout of 5 and three reserved bytes, then an empty object id (4 zero
        // bytes), then the description's length and bytes. The padding is left as zeros by
        // allocate.
        b.put((byte) 5).put(new byte[3]).put(new byte[4]).putInt(descr.length()).put(descr.getBytes());
        return agentx(1, 0, b.array());
    }

    /** Reads an agentx-Response and gives its session id. */
    static int response(Socket s) throws Exception
    {
        byte[] header = new byte[20];
        DataInputStream in = new DataInputStream(s.getInputStream());
        in.readFully(header);
        ByteBuffer h = ByteBuffer.wrap(header);
        // Type 18 is the Response. It must echo packet id 9, and the error field, which follows
        // the 4-byte uptime in the payload, must be 0.
        assertEquals(18, header[1]);
        assertEquals(9, h.getInt(12));
        byte[] payload = new byte[h.getInt(16)];
        in.readFully(payload);
        assertEquals(0, ByteBuffer.wrap(payload).getShort(4));
        return h.getInt(4);
    }

    static String printedAfter(ByteArrayOutputStream buf, String text) throws Exception
    {
        // Checks every 100 ms for up to 5 seconds, then returns the whole buffer either way, so a
        // failing assertion shows what was printed.
        for (int i = 0; i < 50 && !buf.toString().contains(text); i++)
        {
            Thread.sleep(100);
        }
        return buf.toString();
    }

    @Test
    void subagentSessionsAndAuthenticationFailuresArePrinted() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush is on so that each println reaches the buffer right away.
        System.setOut(new PrintStream(buf, true));
        try
        {
            try (Socket s = new Socket("127.0.0.1", agentxPort))
            {
                // The Open goes out with session id 0, and the id in the response must be one the
                // agent assigned, which is nonzero.
                s.getOutputStream().write(open("first subagent"));
                int session = response(s);
                assertTrue(session != 0);
                assertTrue(printedAfter(buf, "opened").contains("SubagentEvent: opened, description=first subagent, address=127.0.0.1:"));
                // Type 2 is Close, with reason byte 1 followed by three padding bytes; the agent
                // answers on the same session.
                s.getOutputStream().write(agentx(2, session, new byte[] {1, 0, 0, 0}));
                assertEquals(session, response(s));
                assertTrue(printedAfter(buf, "closed").contains("SubagentEvent: closed, description=first subagent"));
            }
            // The second session is never closed with a Close PDU; closing the socket alone must
            // still make the agent print a closed event.
            try (Socket s = new Socket("127.0.0.1", agentxPort))
            {
                s.getOutputStream().write(open("second"));
                response(s);
            }
            assertTrue(printedAfter(buf, "closed, description=second").contains("closed, description=second"));

            // A GET with an unknown community gets no response, so send returns null after its
            // timeout; the agent prints an authentication failure event instead.
            m.send(org.snmp4j.mp.SnmpConstants.version2c, "wrong", PDU.GET, new VariableBinding(new OID("1.3.6.1.2.1.2.1.0")));
            assertTrue(printedAfter(buf, "AgentEvent").contains("AgentEvent: authentication failure, from 127.0.0.1"));
        }
        finally
        {
            System.setOut(out);
        }
    }
}
