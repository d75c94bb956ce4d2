/*
 * Checks the agent as SNMP clients see it, with SNMP4J on the client side. Before each test start
 * builds an agent from Manager.config on free ports and a Manager aimed at it, and stop ends that
 * agent afterwards. Tests then send GET, GETNEXT, GETBULK, SET and walks and compare the variables
 * and error codes returned for the system, snmp, atTable and tcpConnTable objects. Other tests
 * catch the cold-start trap on the trap port, use a wrong community, run main in its own JVM
 * against a taken port, and start a second agent on its own port.
 */
package agent.mib2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.ObjectName;

class AgentTest
{
    /**
     * Rebuilt before each test, so values set in one test start afresh in the next.
     */
    Agent agent;
    Manager m;
    /**
     * The port given to the agent as its trap target; the cold-start test listens on it and the
     * other agents built here reuse it.
     */
    int trapPort;

    @BeforeEach
    void start() throws Exception
    {
        // Manager.config gets three ports and yields a path, since it is later opened as a File;
        // the second free port is not used by any test.
        int port = Manager.freePort();
        trapPort = Manager.freePort();
        agent = new Agent(Manager.config(port, Manager.freePort(), trapPort));
        m = new Manager(port);
    }

    @AfterEach
    void stop() throws Exception
    {
        agent.stop();
    }

    /**
     * Counter32.getValue returns a long, so the cast to int narrows it; each call is itself one
     * GET the agent counts.
     */
    int counter(String oid) throws Exception
    {
        return (int) ((Counter32) m.get(oid)).getValue();
    }

    @Test
    void startAnswersAndSendsAColdStartTrap() throws Exception
    {
        // Traps arrive on the receiver's own thread; the queue hands them to the test thread.
        LinkedBlockingQueue<PDU> traps = new LinkedBlockingQueue<>();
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
        // poll returns null after five seconds without a trap, and the getType call below then
        // fails the test.
        PDU trap = traps.poll(5, TimeUnit.SECONDS);
        // Closed before the asserts so its port is released even when an assert fails.
        receiver.close();
        assertEquals(PDU.V1TRAP, trap.getType());
        assertEquals(PDUv1.COLDSTART, ((PDUv1) trap).getGenericTrap());
        assertTrue(m.get("1.3.6.1.2.1.1.3.0") instanceof TimeTicks);
    }

    @Test
    void systemGroupServesAndKeepsItsWritableValues() throws Exception
    {
        // sysDescr is expected as the JVM's os.name, os.arch and os.version joined with single
        // spaces, and sysName as the local host name.
        assertEquals(new OctetString(System.getProperty("os.name") + " " + System.getProperty("os.arch") + " "
                + System.getProperty("os.version")), m.get("1.3.6.1.2.1.1.1.0"));
        assertEquals(new OctetString(InetAddress.getLocalHost().getHostName()), m.get("1.3.6.1.2.1.1.5.0"));
        long up = ((TimeTicks) m.get("1.3.6.1.2.1.1.3.0")).getValue();
        // TimeTicks count hundredths of a second, so 50 ms is about 5 ticks and the second read
        // must be larger.
        Thread.sleep(50);
        assertTrue(((TimeTicks) m.get("1.3.6.1.2.1.1.3.0")).getValue() > up);
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.1.4.0"), new OctetString("admin")),
                new VariableBinding(new OID("1.3.6.1.2.1.1.5.0"), new OctetString("box")),
                new VariableBinding(new OID("1.3.6.1.2.1.1.6.0"), new OctetString("rack 4"))));
        assertEquals(new OctetString("admin"), m.get("1.3.6.1.2.1.1.4.0"));
        assertEquals(new OctetString("box"), m.get("1.3.6.1.2.1.1.5.0"));
        assertEquals(new OctetString("rack 4"), m.get("1.3.6.1.2.1.1.6.0"));
        // m.set reports SNMPv2 codes, so the read-only sysDescr gives notWritable; the v1 code for
        // the same case is checked in setErrorsAsEachVersionSaysThem.
        assertEquals(PDU.notWritable, m.set(new VariableBinding(new OID("1.3.6.1.2.1.1.1.0"), new OctetString("x"))));
    }

    @Test
    void snmpGroupCountsRequestsAndSwitchesAuthenTraps() throws Exception
    {
        // Baselines are read first because earlier requests in this test, and the counter reads
        // themselves, already moved the counters.
        int gets = counter("1.3.6.1.2.1.11.15.0");
        int in = counter("1.3.6.1.2.1.11.1.0");
        int responses = counter("1.3.6.1.2.1.11.28.0");
        m.get("1.3.6.1.2.1.1.1.0");
        m.next("1.3.6.1.2.1.1.1.0");
        // Between the two reads of this counter come GETs for snmpInPkts, snmpOutGetResponses,
        // sysDescr and this counter again, so it grows by 4; the GETNEXT is not counted here.
        assertEquals(gets + 4, counter("1.3.6.1.2.1.11.15.0"));
        // For snmpInPkts and snmpOutGetResponses the GETNEXT counts as well, so each grows by 5.
        assertEquals(in + 5, counter("1.3.6.1.2.1.11.1.0"));
        assertEquals(responses + 5, counter("1.3.6.1.2.1.11.28.0"));
        // The loop ends on 1, so 1 is the value left in the agent when the test ends.
        for (int value : new int[] {2, 1})
        {
            assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.11.30.0"), new Integer32(value))));
            assertEquals(new Integer32(value), m.get("1.3.6.1.2.1.11.30.0"));
        }
    }

    @Test
    void tcpConnTableListsConnectionsAndIsRebuiltAfterThirtySeconds() throws Exception
    {
        // A loopback listener with backlog 1, a client connected to it, and the accepted end make
        // one live TCP connection for the table to list.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
             Socket client = new Socket("127.0.0.1", server.getLocalPort());
             Socket accepted = server.accept())
        {
            // The instance is the column OID's suffix: client address and port, then server
            // address and port.
            String instance = "127.0.0.1." + client.getLocalPort() + ".127.0.0.1." + server.getLocalPort();
            // The connection is not yet in the table just after it opens.
            assertEquals(Null.noSuchInstance, m.get("1.3.6.1.2.1.6.13.1.1." + instance));
            // 30.5 seconds lets the thirty-second rebuild named in the test run once before the
            // connection is looked up again.
            Thread.sleep(30500);
            assertEquals(new Integer32(5), m.get("1.3.6.1.2.1.6.13.1.1." + instance));
            assertEquals(new IpAddress("127.0.0.1"), m.get("1.3.6.1.2.1.6.13.1.2." + instance));
            assertEquals(new Integer32(client.getLocalPort()), m.get("1.3.6.1.2.1.6.13.1.3." + instance));
            assertEquals(new Integer32(server.getLocalPort()), m.get("1.3.6.1.2.1.6.13.1.5." + instance));
            assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.6.13.1.1." + instance), new Integer32(12))));
            assertEquals(new Integer32(12), m.get("1.3.6.1.2.1.6.13.1.1." + instance));
        }
    }

    @Test
    void atTableServesItsFifteenInstancesOnceRegistered() throws Exception
    {
        // Before registration the table's object itself is missing, so noSuchObject rather than
        // noSuchInstance.
        assertEquals(Null.noSuchObject, m.get("1.3.6.1.2.1.3.1.1.1.1.127.0.0.1"));
        AgentMib.registerAtTable();
        List<VariableBinding> all = m.walk("1.3.6.1.2.1.3.1");
        // 15 is three columns times five rows; index 0 is the first row's atIfIndex and index 14
        // the fifth row's atNetAddress.
        assertEquals(15, all.size());
        assertEquals(new OID("1.3.6.1.2.1.3.1.1.1.1.127.0.0.1"), all.get(0).getOid());
        assertEquals(new Integer32(4), m.get("1.3.6.1.2.1.3.1.1.1.4.127.0.0.4"));
        assertEquals(new OctetString("10.20.30.40.50.2"), m.get("1.3.6.1.2.1.3.1.1.2.2.127.0.0.2"));
        assertEquals(new IpAddress("127.0.0.5"), all.get(14).getVariable());
        // Row 6 is outside the five rows, so the object exists but this instance does not.
        assertEquals(Null.noSuchInstance, m.get("1.3.6.1.2.1.3.1.1.1.6.127.0.0.6"));
    }

    @Test
    void aWrongCommunityIsCountedAndPrintedAndNotAnswered() throws Exception
    {
        // The listener prints the authentication failure to System.out, which is why standard
        // output is captured below.
        agent.addAgentEventListener(new Agent.ListenerImpl());
        int bad = counter("1.3.6.1.2.1.11.4.0");
        int badUses = counter("1.3.6.1.2.1.11.5.0");
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try
        {
            assertNull(m.send(SnmpConstants.version2c, "wrong", PDU.GET, new VariableBinding(new OID("1.3.6.1.2.1.1.1.0"))));
            // the read community does not set
            assertNull(m.send(SnmpConstants.version1, "public", PDU.SET,
                    new VariableBinding(new OID("1.3.6.1.2.1.1.4.0"), new OctetString("x"))));
        }
        finally
        {
            // Restored in finally so later tests print to the real console even when a send
            // throws.
            System.setOut(out);
        }
        // The printed report names the failure and the sender's address on the next line.
        assertTrue(buf.toString().contains("AuthenticationFailed.\nIpAddress: 127.0.0.1"));
        assertEquals(bad + 1, counter("1.3.6.1.2.1.11.4.0"));
        assertEquals(badUses + 1, counter("1.3.6.1.2.1.11.5.0"));
    }

    @Test
    void aPortInUseEndsMainWithItsMessage() throws Exception
    {
        // main is run in its own JVM so its exit status and output can be read without ending the
        // test JVM.
        File dir = Files.createTempDirectory("mib2").toFile();
        // Holding this socket keeps its UDP port taken while the child agent tries to bind to it.
        try (DatagramSocket taken = new DatagramSocket(0))
        {
            // The child runs in the temporary directory, where the config is copied under the name
            // SnmpAgent.xml.
            Files.copy(new File(Manager.config(taken.getLocalPort(), 0, trapPort)).toPath(), new File(dir, "SnmpAgent.xml").toPath());
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                    System.getProperty("java.class.path"), "agent.mib2.Agent").directory(dir).redirectErrorStream(true).start();
            // Waits up to 30 seconds; false means the child had not exited and the test fails.
            assertTrue(p.waitFor(30, TimeUnit.SECONDS));
            assertEquals(1, p.exitValue());
            assertTrue(new String(p.getInputStream().readAllBytes()).contains("Cannot bind to the port."));
        }
    }

    @Test
    void agentOnAGivenPortServesUntilStopUnregistersIt() throws Exception
    {
        int port = Manager.freePort();
        // A second agent built on the platform MBean server with its port given directly; the
        // config gets a free port and 0.
        Agent other = new Agent(ManagementFactory.getPlatformMBeanServer(), port, Manager.config(Manager.freePort(), 0, trapPort));
        Manager m2 = new Manager(port);
        // Not yet started, so no answer comes on this port.
        assertNull(m2.send(SnmpConstants.version2c, "public", PDU.GET, new VariableBinding(new OID("1.3.6.1.2.1.1.1.0"))));
        other.start();
        // A second start must not keep the agent from answering.
        other.start();
        assertNotNull(m2.get("1.3.6.1.2.1.1.5.0"));
        other.stop();
        assertFalse(ManagementFactory.getPlatformMBeanServer().isRegistered(new ObjectName("ireasoning:name=SystemGroup,noPdu=true")));
        assertNull(m2.send(SnmpConstants.version2c, "public", PDU.GET, new VariableBinding(new OID("1.3.6.1.2.1.1.1.0"))));
        // Puts the tree's MBeans back after stop unregistered them from the platform server.
        AgentMib.registerMBeans(null, OIDTree.getTree());
    }

    @Test
    void getNextAndGetBulkCrossTheEndOfTablesAndTree() throws Exception
    {
        // past the tcpConnTable comes the snmp group; past the last object, endOfMibView
        assertEquals(new OID("1.3.6.1.2.1.11.1.0"), m.next("1.3.6.1.2.1.6.13.2").getOid());
        assertEquals(Null.endOfMibView, m.next("1.3.6.1.2.1.11.30.0").getVariable());
        PDU v1 = m.send(SnmpConstants.version1, "public", PDU.GETNEXT, new VariableBinding(new OID("1.3.6.1.2.1.11.30.0")));
        assertEquals(PDU.noSuchName, v1.getErrorStatus());
        // The error index is 1-based and points at the binding that ran past the end.
        assertEquals(1, v1.getErrorIndex());

        PDU bulk = new PDU();
        bulk.setType(PDU.GETBULK);
        bulk.setNonRepeaters(1);
        bulk.setMaxRepetitions(3);
        bulk.add(new VariableBinding(new OID("1.3.6.1.2.1.1.1.0")));
        bulk.add(new VariableBinding(new OID("1.3.6.1.2.1.11.29.0")));
        List<? extends VariableBinding> r = m.send(SnmpConstants.version2c, "public", bulk).getVariableBindings();
        // one non-repeater, then repetitions until every repeater has reached the end
        assertEquals(3, r.size());
        // The non-repeater yields one binding, the successor of sysDescr; the repeater yields
        // snmpEnableAuthenTraps and then endOfMibView, so 1 + 2 = 3 bindings where up to 1 + 3 = 4
        // were allowed.
        assertEquals(new OID("1.3.6.1.2.1.1.2.0"), r.get(0).getOid());
        assertEquals(new OID("1.3.6.1.2.1.11.30.0"), r.get(1).getOid());
        assertEquals(Null.endOfMibView, r.get(2).getVariable());
    }

    @Test
    void setErrorsAsEachVersionSaysThem() throws Exception
    {
        VariableBinding readOnly = new VariableBinding(new OID("1.3.6.1.2.1.1.7.0"), new Integer32(1));
        VariableBinding wrongType = new VariableBinding(new OID("1.3.6.1.2.1.1.4.0"), new Integer32(1));
        VariableBinding missing = new VariableBinding(new OID("1.3.6.1.2.1.1.9.0"), new Integer32(1));
        // Through m.set a read-only object, a type mismatch and an absent object give notWritable,
        // wrongType and notWritable.
        assertEquals(PDU.notWritable, m.set(readOnly));
        assertEquals(PDU.wrongType, m.set(wrongType));
        assertEquals(PDU.notWritable, m.set(missing));
        // The same three SETs in SNMPv1 with the private community give readOnly, badValue and
        // noSuchName.
        assertEquals(PDU.readOnly, m.send(SnmpConstants.version1, "private", PDU.SET, readOnly).getErrorStatus());
        assertEquals(PDU.badValue, m.send(SnmpConstants.version1, "private", PDU.SET, wrongType).getErrorStatus());
        assertEquals(PDU.noSuchName, m.send(SnmpConstants.version1, "private", PDU.SET, missing).getErrorStatus());
        PDU v1 = m.send(SnmpConstants.version1, "public", PDU.GET, new VariableBinding(new OID("1.3.6.1.2.1.1.1.0")),
                new VariableBinding(new OID("1.3.6.1.2.1.1.9.0")));
        assertEquals(PDU.noSuchName, v1.getErrorStatus());
        // The GET fails as a whole, and the error index 2 points at the absent second binding.
        assertEquals(2, v1.getErrorIndex());
        // nothing of a failed SET is applied
        assertEquals(PDU.wrongType, m.set(new VariableBinding(new OID("1.3.6.1.2.1.1.6.0"), new OctetString("here")), wrongType));
        assertEquals(new OctetString(""), m.get("1.3.6.1.2.1.1.6.0"));
    }
}
