/*
 * Runs one agent and one SNMP manager on free local ports for every test in the class. Each test
 * then checks IfTable, ifNumber, IfXTable, ifStackTable and ifRcvAddressTable against the host's
 * interfaces as listed under /sys/class/net. The tests share the agent's state, and some SETs are
 * left in place, such as ifAdminStatus on row 1. Row 1 is always the fixed loopback row, so
 * interface i of the sorted name list is expected at ifIndex i + 2.
 */
package agent.ifmib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.snmp4j.PDU;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.VariableBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class AgentTest
{
    static Agent agent;
    static Manager m;
    /** This machine's non-loopback interfaces, as the ipconfig stand-in lists them. */
    static List<String> names = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception
    {
        // This is the UDP port the manager talks to; the three other free ports only fill the
        // config file's agent, AgentX and trap entries.
        int port = Manager.freePort();
        // The port given to the constructor wins over the config's.
        agent = new Agent(ManagementFactory.getPlatformMBeanServer(), port,
                Manager.config(Manager.freePort(), Manager.freePort(), Manager.freePort()));
        m = new Manager(port);
        // The names are sorted because the tests expect the agent's rows in alphabetical interface
        // order after the loopback row.
        String[] all = new File("/sys/class/net").list();
        Arrays.sort(all);
        for (String n : all)
        {
            // lo is skipped because the agent already lists its own loopback row at index 1, so
            // including it would shift every expected index by one.
            if (!n.equals("lo"))
            {
                names.add(n);
            }
        }
    }

    @AfterAll
    static void stop() throws Exception
    {
        agent.stop();
    }

    static String mac(String name) throws Exception
    {
        String mac = Files.readString(new File("/sys/class/net/" + name + "/address").toPath()).trim();
        // An address of all zeros counts as no address, and the tests then expect an empty
        // ifPhysAddress.
        return mac.equals("00:00:00:00:00:00") ? "" : mac;
    }

    @Test
    void mainOnLinuxPrintsItsNoticeAndReturns()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // The output is captured so the test can check the printed notice, and the finally block
        // restores System.out even if main throws.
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
    void ifNumberCountsTheIfTableRows() throws Exception
    {
        List<VariableBinding> rows = m.walk("1.3.6.1.2.1.2.2.1.1");
        // The walk returns one row per listed name plus the loopback row, and ifNumber must equal
        // that count, because InterfacesGroup.getIfNumber returns the IfTable row count.
        assertEquals(names.size() + 1, rows.size());
        assertEquals(new Integer32(rows.size()), m.get("1.3.6.1.2.1.2.1.0"));
    }

    @Test
    void ifTableHasTheLoopbackRowThenOneRowPerInterface() throws Exception
    {
        assertEquals(new OctetString("MS TCP Loopback interface"), m.get("1.3.6.1.2.1.2.2.1.2.1"));
        for (int i = 0; i < names.size(); i++)
        {
            int ifIndex = i + 2;
            assertEquals(new Integer32(ifIndex), m.get("1.3.6.1.2.1.2.2.1.1." + ifIndex));
            assertEquals(new OctetString(names.get(i)), m.get("1.3.6.1.2.1.2.2.1.2." + ifIndex));
            String mac = mac(names.get(i));
            // The MAC text is compared as raw octets, so "aa:bb:..." becomes six bytes, and a
            // missing address becomes a zero-length string.
            assertEquals(mac.isEmpty() ? new OctetString() : OctetString.fromHexString(mac), m.get("1.3.6.1.2.1.2.2.1.6." + ifIndex));
        }
        // The index just past the last expected row must not exist, which shows the table has no
        // extra rows.
        assertEquals(Null.noSuchInstance, m.get("1.3.6.1.2.1.2.2.1.1." + (names.size() + 2)));
    }

    @Test
    void ifAdminStatusIsWritableAndIfDescrIsNot() throws Exception
    {
        // Writing 2 to ifAdminStatus on row 1 stays in effect for later tests. The same column
        // then rejects an OctetString with wrongType, while ifDescr refuses any write with
        // notWritable.
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.7.1"), new Integer32(2))));
        assertEquals(new Integer32(2), m.get("1.3.6.1.2.1.2.2.1.7.1"));
        assertEquals(PDU.notWritable, m.set(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.2.1"), new OctetString("x"))));
        assertEquals(PDU.wrongType, m.set(new VariableBinding(new OID("1.3.6.1.2.1.2.2.1.7.1"), new OctetString("x"))));
    }

    @Test
    void ifXTableRowsTakeTheIndexOfTheirIfTableRow() throws Exception
    {
        List<VariableBinding> ifName = m.walk("1.3.6.1.2.1.31.1.1.1.1");
        assertEquals(names.size() + 1, ifName.size());
        for (int i = 0; i < names.size(); i++)
        {
            // Position 0 of the walk holds the loopback row, so name i sits at position i + 1 with
            // index i + 2.
            assertEquals(new OID("1.3.6.1.2.1.31.1.1.1.1." + (i + 2)), ifName.get(i + 1).getOid());
            assertEquals(new OctetString(names.get(i)), ifName.get(i + 1).getVariable());
        }
    }

    @Test
    void ifXTableWritableColumnsAreReadBack() throws Exception
    {
        // All three writable IfXTable columns are set in a single PDU: ifAlias as a string, and
        // the two enumerated columns as integers.
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.1.1.18.1"), new OctetString("uplink")),
                new VariableBinding(new OID("1.3.6.1.2.1.31.1.1.1.14.1"), new Integer32(2)),
                new VariableBinding(new OID("1.3.6.1.2.1.31.1.1.1.16.1"), new Integer32(1))));
        assertEquals(new OctetString("uplink"), m.get("1.3.6.1.2.1.31.1.1.1.18.1"));
        assertEquals(new Integer32(2), m.get("1.3.6.1.2.1.31.1.1.1.14.1"));
        assertEquals(new Integer32(1), m.get("1.3.6.1.2.1.31.1.1.1.16.1"));
    }

    @Test
    void ifStackTableRowsAreSetCreatedAndDestroyed() throws Exception
    {
        // Instance 1.1 exists from the start with status 1, and writing 2 changes it in place.
        assertEquals(new Integer32(1), m.get("1.3.6.1.2.1.31.1.2.1.3.1.1"));
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.1.1"), new Integer32(2))));
        assertEquals(new Integer32(2), m.get("1.3.6.1.2.1.31.1.2.1.3.1.1"));

        // Status 4 creates the missing row 7.8, which then reads back as 1 (active), and GETNEXT
        // from 1.1 lands on it. Status 6 removes it again.
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.7.8"), new Integer32(4))));
        assertEquals(new Integer32(1), m.get("1.3.6.1.2.1.31.1.2.1.3.7.8"));
        assertEquals(new OID("1.3.6.1.2.1.31.1.2.1.3.7.8"), m.next("1.3.6.1.2.1.31.1.2.1.3.1.1").getOid());
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.7.8"), new Integer32(6))));
        assertEquals(Null.noSuchInstance, m.get("1.3.6.1.2.1.31.1.2.1.3.7.8"));
        // rows are walked in index order, not in the order they were added
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.0.5"), new Integer32(5))));
        // A row made with status 5 reads back as 2 (notInService). Its index 0.5 sorts before 1.1,
        // so it is the first instance after the table's root.
        assertEquals(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.0.5"), new Integer32(2)), m.next("1.3.6.1.2.1.31.1.2"));
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.0.5"), new Integer32(6))));
        // a row that is not there takes no status but a creating one
        assertEquals(PDU.noCreation, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.2.1.3.7.9"), new Integer32(1))));
    }

    @Test
    void ifRcvAddressTableHasARowPerPhysicalAddress() throws Exception
    {
        // the address column is not-accessible, so a walk starts at the status column
        List<VariableBinding> status = m.walk("1.3.6.1.2.1.31.1.4.1");
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < names.size(); i++)
        {
            String mac = mac(names.get(i));
            if (!mac.isEmpty())
            {
                // paired by position with the IfTable rows, the loopback row first
                String octets = new OID(OctetString.fromHexString(mac).toSubIndex(true).getValue()).toDottedString();
                expected.add("1.3.6.1.2.1.31.1.4.1.2." + (expected.size() + 1) + ".6." + octets);
            }
        }
        List<String> found = new ArrayList<>();
        // The status column is walked first, so its first expected.size() entries are the status
        // instances, and each of them must be 1.
        for (VariableBinding vb : status.subList(0, expected.size()))
        {
            found.add(vb.getOid().toDottedString());
            assertEquals(new Integer32(1), vb.getVariable());
        }
        assertEquals(expected, found);
        // The walk also covers the type column, which has one instance per row, so the total is
        // twice the row count.
        assertEquals(2 * expected.size(), status.size());

        // The instance suffix of the first expected row is reused to address both its status and
        // its type column in one SET.
        String instance = expected.get(0).substring("1.3.6.1.2.1.31.1.4.1.2.".length());
        assertEquals(PDU.noError, m.set(new VariableBinding(new OID("1.3.6.1.2.1.31.1.4.1.2." + instance), new Integer32(2)),
                new VariableBinding(new OID("1.3.6.1.2.1.31.1.4.1.3." + instance), new Integer32(1))));
        assertEquals(new Integer32(2), m.get("1.3.6.1.2.1.31.1.4.1.2." + instance));
        assertEquals(new Integer32(1), m.get("1.3.6.1.2.1.31.1.4.1.3." + instance));
    }
}
