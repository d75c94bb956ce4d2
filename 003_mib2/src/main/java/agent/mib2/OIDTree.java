/*
 * Builds, once, the tree of OID nodes through which the agent finds what serves each request: the
 * system group, the atTable, the tcpConnTable and the snmp group. getTree links each node to its
 * parent with addChild and marks it as a group, scalar, table or column node. On leaves it records
 * a syntax type, an access value and the object name of the MBean that answers for it. The
 * finished root is kept in a static field, so every caller after the first gets that same tree.
 * Read beside the MBean interfaces, access 3 falls on exactly the nodes whose interface has a
 * setter, and access 2 on those with only a getter.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.OIDTreeNode;

/**
 * Builds the tree of the MIB-II objects this agent serves: the system group, atTable, tcpConnTable
 * and the snmp group. Each node is added with its full dotted OID; scalars end with the instance
 * arc .0. Every node of a group or table carries the object name its MBean is registered under.
 */
public class OIDTree
{
    /**
     * The built root; null until the first getTree call has added the last node.
     */
    private static OIDTreeNode _root = null;

    /**
     * Builds the tree on the first call and returns the same root on every later call.
     */
    public static OIDTreeNode getTree()
    {
        // A non-null root means the build has already run to its end, because the root is stored
        // only after the last node is added; returning it here keeps a later call from building a
        // second tree.
        if (_root != null)
        {
            return _root;
        }

        // The root takes the empty OID, and every node below is given its full dotted OID from the
        // root rather than only its last arc, so mib-2 is ".1.3.6.1.2.1" and not ".1".
        OIDTreeNode node_RFC1213_MIB = new OIDTreeNode("");
        node_RFC1213_MIB.setMibNodeName("RFC1213_MIB");

        // iso through mib-2 are path nodes only: each gets a name, and none gets a syntax type, an
        // access value, an object name or a group, scalar, table or column flag.
        OIDTreeNode node_iso = node_RFC1213_MIB.addChild(".1");
        node_iso.setMibNodeName("Iso");

        OIDTreeNode node_org = node_iso.addChild(".1.3");
        node_org.setMibNodeName("Org");

        OIDTreeNode node_dod = node_org.addChild(".1.3.6");
        node_dod.setMibNodeName("Dod");

        OIDTreeNode node_internet = node_dod.addChild(".1.3.6.1");
        node_internet.setMibNodeName("Internet");

        OIDTreeNode node_mgmt = node_internet.addChild(".1.3.6.1.2");
        node_mgmt.setMibNodeName("Mgmt");

        // Only arcs 1, 3, 6 and 11 are added under mib-2, so every other mib-2 OID, such as
        // 1.3.6.1.2.1.1.9.0 in the tests, is absent from the tree.
        OIDTreeNode node_mib_2 = node_mgmt.addChild(".1.3.6.1.2.1");
        node_mib_2.setMibNodeName("Mib_2");

        // system  OBJECT IDENTIFIER ::= { mib-2 1 }
        OIDTreeNode node_system = node_mib_2.addChild(".1.3.6.1.2.1.1");
        node_system.setMibNodeName("System");
        // system and snmp are the two group nodes; their children are scalars that all name one
        // group MBean, while at and tcp are left unflagged and reach their MBeans through a table
        // node.
        node_system.setGroupNode(true);

        // Scalar OIDs carry the trailing instance arc 0, so a GET names 1.3.6.1.2.1.1.1.0 in full,
        // as the tests do.
        OIDTreeNode node_sysDescr = node_system.addChild(".1.3.6.1.2.1.1.1.0");
        node_sysDescr.setMibNodeName("SysDescr");
        node_sysDescr.setScalarNode(true);
        // Syntax type 1 is shared by every node whose getter in the MBean interfaces returns
        // String: sysDescr, sysContact, sysName, sysLocation and atPhysAddress.
        node_sysDescr.setRealSyntaxType((byte) 1);
        // This object name is the one the system group MBean is registered under; all seven system
        // scalars share it, and the tests check that this name is gone from the MBean server once
        // an agent stops.
        node_sysDescr.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        // Access 2 with no setter in SystemGroupMBean; a SET on sysDescr is answered with
        // notWritable in the tests.
        node_sysDescr.setAccess(2);

        OIDTreeNode node_sysObjectID = node_system.addChild(".1.3.6.1.2.1.1.2.0");
        node_sysObjectID.setMibNodeName("SysObjectID");
        node_sysObjectID.setScalarNode(true);
        // Type 0 appears only here, on the one node whose getter returns SnmpOID.
        node_sysObjectID.setRealSyntaxType((byte) 0);
        node_sysObjectID.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        node_sysObjectID.setAccess(2);

        OIDTreeNode node_sysUpTime = node_system.addChild(".1.3.6.1.2.1.1.3.0");
        node_sysUpTime.setMibNodeName("SysUpTime");
        node_sysUpTime.setScalarNode(true);
        // Type 7 appears only on sysUpTime, whose getter returns SnmpTimeTicks; a manager reads it
        // back as TimeTicks, and two reads 50 ms apart give a larger second value.
        node_sysUpTime.setRealSyntaxType((byte) 7);
        node_sysUpTime.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        node_sysUpTime.setAccess(2);

        OIDTreeNode node_sysContact = node_system.addChild(".1.3.6.1.2.1.1.4.0");
        node_sysContact.setMibNodeName("SysContact");
        node_sysContact.setScalarNode(true);
        node_sysContact.setRealSyntaxType((byte) 1);
        node_sysContact.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        // Access 3, in line with setSysContact; sysContact, sysName and sysLocation are the three
        // writable system scalars, and one SET carrying all three is accepted in the tests.
        node_sysContact.setAccess(3);

        OIDTreeNode node_sysName = node_system.addChild(".1.3.6.1.2.1.1.5.0");
        node_sysName.setMibNodeName("SysName");
        node_sysName.setScalarNode(true);
        node_sysName.setRealSyntaxType((byte) 1);
        node_sysName.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        node_sysName.setAccess(3);

        OIDTreeNode node_sysLocation = node_system.addChild(".1.3.6.1.2.1.1.6.0");
        node_sysLocation.setMibNodeName("SysLocation");
        node_sysLocation.setScalarNode(true);
        node_sysLocation.setRealSyntaxType((byte) 1);
        node_sysLocation.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        node_sysLocation.setAccess(3);

        OIDTreeNode node_sysServices = node_system.addChild(".1.3.6.1.2.1.1.7.0");
        node_sysServices.setMibNodeName("SysServices");
        node_sysServices.setScalarNode(true);
        // Type 2 goes to each node read through an int getter: sysServices here, and atIfIndex,
        // tcpConnState, the two tcp port columns and snmpEnableAuthenTraps below.
        node_sysServices.setRealSyntaxType((byte) 2);
        node_sysServices.setObjectName("ireasoning:name=SystemGroup,noPdu=true");
        // Read only: a SET on sysServices is answered with readOnly in SNMPv1 and with notWritable
        // through the manager's default set in the tests.
        node_sysServices.setAccess(2);

        // at  OBJECT IDENTIFIER ::= { mib-2 3 }
        OIDTreeNode node_at = node_mib_2.addChild(".1.3.6.1.2.1.3");
        // Neither at nor atEntry gets an object name or a node flag; only atTable and its three
        // columns name the AtTable MBean.
        node_at.setMibNodeName("At");

        OIDTreeNode node_atTable = node_at.addChild(".1.3.6.1.2.1.3.1");
        node_atTable.setMibNodeName("AtTable");
        node_atTable.setObjectName("ireasoning:name=AtTable,noPdu=true");
        // Only the table node and its column nodes are flagged; the entry node between them stays
        // a plain path node.
        node_atTable.setTableNode(true);

        OIDTreeNode node_atEntry = node_atTable.addChild(".1.3.6.1.2.1.3.1.1");
        node_atEntry.setMibNodeName("AtEntry");

        // Column OIDs stop at the column arc and carry no trailing 0; a row's index is appended
        // after them, so the first atIfIndex instance in the tests is this OID followed by
        // 1.127.0.0.1, five index arcs in all.
        OIDTreeNode node_atIfIndex = node_atEntry.addChild(".1.3.6.1.2.1.3.1.1.1");
        node_atIfIndex.setMibNodeName("AtIfIndex");
        node_atIfIndex.setTableColumnNode(true);
        // With three columns and five rows registered, a walk of the table yields 3 × 5 = 15
        // bindings column by column, so the first is an atIfIndex instance and the fifteenth is
        // the last row's atNetAddress.
        node_atIfIndex.setRealSyntaxType((byte) 2);
        node_atIfIndex.setObjectName("ireasoning:name=AtTable,noPdu=true");
        // All three at columns carry access 3, one for each setter in AtTableMBean.
        node_atIfIndex.setAccess(3);

        OIDTreeNode node_atPhysAddress = node_atEntry.addChild(".1.3.6.1.2.1.3.1.1.2");
        node_atPhysAddress.setMibNodeName("AtPhysAddress");
        node_atPhysAddress.setTableColumnNode(true);
        // Read through a String getter, so it shares type 1 with the system strings; a row's value
        // comes back as an OctetString such as 10.20.30.40.50.2.
        node_atPhysAddress.setRealSyntaxType((byte) 1);
        node_atPhysAddress.setObjectName("ireasoning:name=AtTable,noPdu=true");
        node_atPhysAddress.setAccess(3);

        OIDTreeNode node_atNetAddress = node_atEntry.addChild(".1.3.6.1.2.1.3.1.1.3");
        node_atNetAddress.setMibNodeName("AtNetAddress");
        node_atNetAddress.setTableColumnNode(true);
        node_atNetAddress.setRealSyntaxType((byte) 3);
        // Type 3 goes to each node whose getter returns SnmpIpAddress: atNetAddress here and the
        // two tcp address columns.
        node_atNetAddress.setObjectName("ireasoning:name=AtTable,noPdu=true");
        node_atNetAddress.setAccess(3);

        // tcp  OBJECT IDENTIFIER ::= { mib-2 6 }
        OIDTreeNode node_tcp = node_mib_2.addChild(".1.3.6.1.2.1.6");
        node_tcp.setMibNodeName("Tcp");

        // tcpConnTable sits at arc 13 of tcp, and arcs 1 to 12 of tcp are not in this tree; the
        // tests show a GETNEXT from 1.3.6.1.2.1.6.13.2 landing on the first snmp counter.
        OIDTreeNode node_tcpConnTable = node_tcp.addChild(".1.3.6.1.2.1.6.13");
        node_tcpConnTable.setMibNodeName("TcpConnTable");
        node_tcpConnTable.setObjectName("ireasoning:name=TcpConnTable,noPdu=true");
        node_tcpConnTable.setTableNode(true);

        OIDTreeNode node_tcpConnEntry = node_tcpConnTable.addChild(".1.3.6.1.2.1.6.13.1");
        node_tcpConnEntry.setMibNodeName("TcpConnEntry");

        // tcpConnState is the only writable tcp column, with access 3 and setTcpConnState; the
        // tests set it to 12 on a live row and read 12 back.
        OIDTreeNode node_tcpConnState = node_tcpConnEntry.addChild(".1.3.6.1.2.1.6.13.1.1");
        node_tcpConnState.setMibNodeName("TcpConnState");
        node_tcpConnState.setTableColumnNode(true);
        node_tcpConnState.setRealSyntaxType((byte) 2);
        node_tcpConnState.setObjectName("ireasoning:name=TcpConnTable,noPdu=true");
        node_tcpConnState.setAccess(3);

        // A row's index follows the column arc as local address, local port, remote address,
        // remote port, ten arcs in all; a loopback connection from port 50000 to port 6000 is
        // instance 127.0.0.1.50000.127.0.0.1.6000.
        OIDTreeNode node_tcpConnLocalAddress = node_tcpConnEntry.addChild(".1.3.6.1.2.1.6.13.1.2");
        node_tcpConnLocalAddress.setMibNodeName("TcpConnLocalAddress");
        node_tcpConnLocalAddress.setTableColumnNode(true);
        node_tcpConnLocalAddress.setRealSyntaxType((byte) 3);
        node_tcpConnLocalAddress.setObjectName("ireasoning:name=TcpConnTable,noPdu=true");
        // The four endpoint columns have access 2: TcpConnTableMBean gives them getters and no
        // setters.
        node_tcpConnLocalAddress.setAccess(2);

        OIDTreeNode node_tcpConnLocalPort = node_tcpConnEntry.addChild(".1.3.6.1.2.1.6.13.1.3");
        node_tcpConnLocalPort.setMibNodeName("TcpConnLocalPort");
        node_tcpConnLocalPort.setTableColumnNode(true);
        node_tcpConnLocalPort.setRealSyntaxType((byte) 2);
        node_tcpConnLocalPort.setObjectName("ireasoning:name=TcpConnTable,noPdu=true");
        node_tcpConnLocalPort.setAccess(2);

        OIDTreeNode node_tcpConnRemAddress = node_tcpConnEntry.addChild(".1.3.6.1.2.1.6.13.1.4");
        node_tcpConnRemAddress.setMibNodeName("TcpConnRemAddress");
        node_tcpConnRemAddress.setTableColumnNode(true);
        node_tcpConnRemAddress.setRealSyntaxType((byte) 3);
        node_tcpConnRemAddress.setObjectName("ireasoning:name=TcpConnTable,noPdu=true");
        node_tcpConnRemAddress.setAccess(2);

        OIDTreeNode node_tcpConnRemPort = node_tcpConnEntry.addChild(".1.3.6.1.2.1.6.13.1.5");
        node_tcpConnRemPort.setMibNodeName("TcpConnRemPort");
        node_tcpConnRemPort.setTableColumnNode(true);
        // Last tcp column; its type and access repeat those of tcpConnLocalPort.
        node_tcpConnRemPort.setRealSyntaxType((byte) 2);
        node_tcpConnRemPort.setObjectName("ireasoning:name=TcpConnTable,noPdu=true");
        node_tcpConnRemPort.setAccess(2);

        // snmp  OBJECT IDENTIFIER ::= { mib-2 11 }; arcs 7 and 23 are not used
        OIDTreeNode node_snmp = node_mib_2.addChild(".1.3.6.1.2.1.11");
        node_snmp.setMibNodeName("Snmp");
        // A group node like system, whose scalars all name the SnmpGroup MBean.
        node_snmp.setGroupNode(true);

        // snmpInPkts counts GETNEXT as well as GET: over three counter reads, one GET and one
        // GETNEXT, the tests see it grow by 5.
        OIDTreeNode node_snmpInPkts = node_snmp.addChild(".1.3.6.1.2.1.11.1.0");
        node_snmpInPkts.setMibNodeName("SnmpInPkts");
        node_snmpInPkts.setScalarNode(true);
        // Type 5 appears on each counter, the nodes whose getters return SnmpCounter32, and each
        // of these has access 2, since SnmpGroupMBean gives them no setter.
        node_snmpInPkts.setRealSyntaxType((byte) 5);
        node_snmpInPkts.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInPkts.setAccess(2);

        OIDTreeNode node_snmpOutPkts = node_snmp.addChild(".1.3.6.1.2.1.11.2.0");
        node_snmpOutPkts.setMibNodeName("SnmpOutPkts");
        node_snmpOutPkts.setScalarNode(true);
        node_snmpOutPkts.setRealSyntaxType((byte) 5);
        node_snmpOutPkts.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutPkts.setAccess(2);

        OIDTreeNode node_snmpInBadVersions = node_snmp.addChild(".1.3.6.1.2.1.11.3.0");
        node_snmpInBadVersions.setMibNodeName("SnmpInBadVersions");
        node_snmpInBadVersions.setScalarNode(true);
        node_snmpInBadVersions.setRealSyntaxType((byte) 5);
        node_snmpInBadVersions.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInBadVersions.setAccess(2);

        // The tests see this counter grow by one when a request arrives with a community the agent
        // does not know.
        OIDTreeNode node_snmpInBadCommunityNames = node_snmp.addChild(".1.3.6.1.2.1.11.4.0");
        node_snmpInBadCommunityNames.setMibNodeName("SnmpInBadCommunityNames");
        node_snmpInBadCommunityNames.setScalarNode(true);
        node_snmpInBadCommunityNames.setRealSyntaxType((byte) 5);
        node_snmpInBadCommunityNames.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInBadCommunityNames.setAccess(2);

        // The tests see this counter grow by one when a v1 SET arrives with the read community.
        OIDTreeNode node_snmpInBadCommunityUses = node_snmp.addChild(".1.3.6.1.2.1.11.5.0");
        node_snmpInBadCommunityUses.setMibNodeName("SnmpInBadCommunityUses");
        node_snmpInBadCommunityUses.setScalarNode(true);
        node_snmpInBadCommunityUses.setRealSyntaxType((byte) 5);
        node_snmpInBadCommunityUses.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInBadCommunityUses.setAccess(2);

        OIDTreeNode node_snmpInASNParseErrs = node_snmp.addChild(".1.3.6.1.2.1.11.6.0");
        node_snmpInASNParseErrs.setMibNodeName("SnmpInASNParseErrs");
        node_snmpInASNParseErrs.setScalarNode(true);
        node_snmpInASNParseErrs.setRealSyntaxType((byte) 5);
        node_snmpInASNParseErrs.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInASNParseErrs.setAccess(2);

        OIDTreeNode node_snmpInTooBigs = node_snmp.addChild(".1.3.6.1.2.1.11.8.0");
        node_snmpInTooBigs.setMibNodeName("SnmpInTooBigs");
        node_snmpInTooBigs.setScalarNode(true);
        node_snmpInTooBigs.setRealSyntaxType((byte) 5);
        node_snmpInTooBigs.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInTooBigs.setAccess(2);

        OIDTreeNode node_snmpInNoSuchNames = node_snmp.addChild(".1.3.6.1.2.1.11.9.0");
        node_snmpInNoSuchNames.setMibNodeName("SnmpInNoSuchNames");
        node_snmpInNoSuchNames.setScalarNode(true);
        node_snmpInNoSuchNames.setRealSyntaxType((byte) 5);
        node_snmpInNoSuchNames.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInNoSuchNames.setAccess(2);

        OIDTreeNode node_snmpInBadValues = node_snmp.addChild(".1.3.6.1.2.1.11.10.0");
        node_snmpInBadValues.setMibNodeName("SnmpInBadValues");
        node_snmpInBadValues.setScalarNode(true);
        node_snmpInBadValues.setRealSyntaxType((byte) 5);
        node_snmpInBadValues.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInBadValues.setAccess(2);

        OIDTreeNode node_snmpInReadOnlys = node_snmp.addChild(".1.3.6.1.2.1.11.11.0");
        node_snmpInReadOnlys.setMibNodeName("SnmpInReadOnlys");
        node_snmpInReadOnlys.setScalarNode(true);
        node_snmpInReadOnlys.setRealSyntaxType((byte) 5);
        node_snmpInReadOnlys.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInReadOnlys.setAccess(2);

        OIDTreeNode node_snmpInGenErrs = node_snmp.addChild(".1.3.6.1.2.1.11.12.0");
        node_snmpInGenErrs.setMibNodeName("SnmpInGenErrs");
        node_snmpInGenErrs.setScalarNode(true);
        node_snmpInGenErrs.setRealSyntaxType((byte) 5);
        node_snmpInGenErrs.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInGenErrs.setAccess(2);

        OIDTreeNode node_snmpInTotalReqVars = node_snmp.addChild(".1.3.6.1.2.1.11.13.0");
        node_snmpInTotalReqVars.setMibNodeName("SnmpInTotalReqVars");
        node_snmpInTotalReqVars.setScalarNode(true);
        node_snmpInTotalReqVars.setRealSyntaxType((byte) 5);
        node_snmpInTotalReqVars.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInTotalReqVars.setAccess(2);

        OIDTreeNode node_snmpInTotalSetVars = node_snmp.addChild(".1.3.6.1.2.1.11.14.0");
        node_snmpInTotalSetVars.setMibNodeName("SnmpInTotalSetVars");
        node_snmpInTotalSetVars.setScalarNode(true);
        node_snmpInTotalSetVars.setRealSyntaxType((byte) 5);
        node_snmpInTotalSetVars.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInTotalSetVars.setAccess(2);

        // The tests see this counter grow by 4 over four GETs, with the GETNEXT between them not
        // counted here.
        OIDTreeNode node_snmpInGetRequests = node_snmp.addChild(".1.3.6.1.2.1.11.15.0");
        node_snmpInGetRequests.setMibNodeName("SnmpInGetRequests");
        node_snmpInGetRequests.setScalarNode(true);
        node_snmpInGetRequests.setRealSyntaxType((byte) 5);
        node_snmpInGetRequests.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInGetRequests.setAccess(2);

        OIDTreeNode node_snmpInGetNexts = node_snmp.addChild(".1.3.6.1.2.1.11.16.0");
        node_snmpInGetNexts.setMibNodeName("SnmpInGetNexts");
        node_snmpInGetNexts.setScalarNode(true);
        node_snmpInGetNexts.setRealSyntaxType((byte) 5);
        node_snmpInGetNexts.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInGetNexts.setAccess(2);

        OIDTreeNode node_snmpInSetRequests = node_snmp.addChild(".1.3.6.1.2.1.11.17.0");
        node_snmpInSetRequests.setMibNodeName("SnmpInSetRequests");
        node_snmpInSetRequests.setScalarNode(true);
        node_snmpInSetRequests.setRealSyntaxType((byte) 5);
        node_snmpInSetRequests.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInSetRequests.setAccess(2);

        OIDTreeNode node_snmpInGetResponses = node_snmp.addChild(".1.3.6.1.2.1.11.18.0");
        node_snmpInGetResponses.setMibNodeName("SnmpInGetResponses");
        node_snmpInGetResponses.setScalarNode(true);
        node_snmpInGetResponses.setRealSyntaxType((byte) 5);
        node_snmpInGetResponses.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInGetResponses.setAccess(2);

        OIDTreeNode node_snmpInTraps = node_snmp.addChild(".1.3.6.1.2.1.11.19.0");
        node_snmpInTraps.setMibNodeName("SnmpInTraps");
        node_snmpInTraps.setScalarNode(true);
        node_snmpInTraps.setRealSyntaxType((byte) 5);
        node_snmpInTraps.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpInTraps.setAccess(2);

        OIDTreeNode node_snmpOutTooBigs = node_snmp.addChild(".1.3.6.1.2.1.11.20.0");
        node_snmpOutTooBigs.setMibNodeName("SnmpOutTooBigs");
        node_snmpOutTooBigs.setScalarNode(true);
        node_snmpOutTooBigs.setRealSyntaxType((byte) 5);
        node_snmpOutTooBigs.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutTooBigs.setAccess(2);

        OIDTreeNode node_snmpOutNoSuchNames = node_snmp.addChild(".1.3.6.1.2.1.11.21.0");
        node_snmpOutNoSuchNames.setMibNodeName("SnmpOutNoSuchNames");
        node_snmpOutNoSuchNames.setScalarNode(true);
        node_snmpOutNoSuchNames.setRealSyntaxType((byte) 5);
        node_snmpOutNoSuchNames.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutNoSuchNames.setAccess(2);

        OIDTreeNode node_snmpOutBadValues = node_snmp.addChild(".1.3.6.1.2.1.11.22.0");
        node_snmpOutBadValues.setMibNodeName("SnmpOutBadValues");
        node_snmpOutBadValues.setScalarNode(true);
        node_snmpOutBadValues.setRealSyntaxType((byte) 5);
        node_snmpOutBadValues.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutBadValues.setAccess(2);

        OIDTreeNode node_snmpOutGenErrs = node_snmp.addChild(".1.3.6.1.2.1.11.24.0");
        node_snmpOutGenErrs.setMibNodeName("SnmpOutGenErrs");
        node_snmpOutGenErrs.setScalarNode(true);
        node_snmpOutGenErrs.setRealSyntaxType((byte) 5);
        node_snmpOutGenErrs.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutGenErrs.setAccess(2);

        OIDTreeNode node_snmpOutGetRequests = node_snmp.addChild(".1.3.6.1.2.1.11.25.0");
        node_snmpOutGetRequests.setMibNodeName("SnmpOutGetRequests");
        node_snmpOutGetRequests.setScalarNode(true);
        node_snmpOutGetRequests.setRealSyntaxType((byte) 5);
        node_snmpOutGetRequests.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutGetRequests.setAccess(2);

        OIDTreeNode node_snmpOutGetNexts = node_snmp.addChild(".1.3.6.1.2.1.11.26.0");
        node_snmpOutGetNexts.setMibNodeName("SnmpOutGetNexts");
        node_snmpOutGetNexts.setScalarNode(true);
        node_snmpOutGetNexts.setRealSyntaxType((byte) 5);
        node_snmpOutGetNexts.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutGetNexts.setAccess(2);

        OIDTreeNode node_snmpOutSetRequests = node_snmp.addChild(".1.3.6.1.2.1.11.27.0");
        node_snmpOutSetRequests.setMibNodeName("SnmpOutSetRequests");
        node_snmpOutSetRequests.setScalarNode(true);
        node_snmpOutSetRequests.setRealSyntaxType((byte) 5);
        node_snmpOutSetRequests.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutSetRequests.setAccess(2);

        // One answer is counted here per request; five requests in the tests raise it by 5.
        OIDTreeNode node_snmpOutGetResponses = node_snmp.addChild(".1.3.6.1.2.1.11.28.0");
        node_snmpOutGetResponses.setMibNodeName("SnmpOutGetResponses");
        node_snmpOutGetResponses.setScalarNode(true);
        node_snmpOutGetResponses.setRealSyntaxType((byte) 5);
        node_snmpOutGetResponses.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutGetResponses.setAccess(2);

        OIDTreeNode node_snmpOutTraps = node_snmp.addChild(".1.3.6.1.2.1.11.29.0");
        node_snmpOutTraps.setMibNodeName("SnmpOutTraps");
        node_snmpOutTraps.setScalarNode(true);
        node_snmpOutTraps.setRealSyntaxType((byte) 5);
        node_snmpOutTraps.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpOutTraps.setAccess(2);

        // The last node of the tree: a GETNEXT from it gives endOfMibView in SNMPv2c and
        // noSuchName at index 1 in SNMPv1, and it is the single writable snmp scalar, read through
        // an int getter.
        OIDTreeNode node_snmpEnableAuthenTraps = node_snmp.addChild(".1.3.6.1.2.1.11.30.0");
        node_snmpEnableAuthenTraps.setMibNodeName("SnmpEnableAuthenTraps");
        node_snmpEnableAuthenTraps.setScalarNode(true);
        node_snmpEnableAuthenTraps.setRealSyntaxType((byte) 2);
        node_snmpEnableAuthenTraps.setObjectName("ireasoning:name=SnmpGroup,noPdu=true");
        node_snmpEnableAuthenTraps.setAccess(3);
        // Stored only once every node is in place, which is what the check at the top relies on.
        _root = node_RFC1213_MIB;
        return node_RFC1213_MIB;
    }
}
