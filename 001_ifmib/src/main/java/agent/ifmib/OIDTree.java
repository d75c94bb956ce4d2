/*
 * Builds, once, an in-memory tree of OIDTreeNode objects for the iReasoning agent API. The tree
 * covers the interfaces MIB objects, the OID path from the root down to them, and a small SNMPv2
 * branch of trap and set nodes. getTree creates every node top-down, each addChild call taking the
 * child's full dotted OID. It hands the interfaces and ifMIBObjects subtrees to private add*Table
 * helpers, each of which builds a table node, its entry node and one node per column. The finished
 * root is kept in the static _root and returned as is by every later call. Nodes are flagged as
 * group, scalar, table or column nodes and given numeric syntax and access codes; scalars and
 * tables also get an object name string.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpOID;

/**
 * This program builds the oid tree of all OBJECTs in the MIB module.
 * Each OBJECT is represented as an OIDTreeNode of the iReasoning agent API.
 */
public class OIDTree {
    /**
     * Cache of the built tree: null until the first getTree call reaches its end, and assigned
     * nowhere else.
     */
    private static OIDTreeNode _root = null;

    /**
     * Returns the root, building the whole tree on the first call. Construction must run parent
     * before child, because every node is created through addChild on a node that already exists.
     * The helpers therefore run only after interfaces and ifMIBObjects exist, and each receives
     * the node it attaches to.
     */
    public static OIDTreeNode getTree() {
        // Later calls skip construction and return the same root object, so a change made to any
        // node through one caller is seen by every other caller.
        if (_root != null)
            return _root;

        // The module root has an empty OID string and sits above .1; every other node in the tree
        // descends from it.
        OIDTreeNode $MODULE = new OIDTreeNode("");
        // Only the root carries the module name; every node below gets a name with an upper-case
        // first letter.
        $MODULE.setMibNodeName("IF_MIB");

        // .1
        OIDTreeNode $iso = $MODULE.addChild(".1");
        // The chain .1 through .1.3.6.1.2.1 is built one arc per node, and each node gets the full
        // OID of its position, not just its last arc; for example, $org is .1.3 rather than 3.
        $iso.setMibNodeName("Iso");

        // .1.3
        OIDTreeNode $org = $iso.addChild(".1.3");
        $org.setMibNodeName("Org");

        // .1.3.6
        OIDTreeNode $dod = $org.addChild(".1.3.6");
        $dod.setMibNodeName("Dod");

        // .1.3.6.1
        OIDTreeNode $internet = $dod.addChild(".1.3.6.1");
        // $internet is kept in a variable because the snmpV2 branch near the end is attached here,
        // not under mib-2.
        $internet.setMibNodeName("Internet");

        // .1.3.6.1.2
        OIDTreeNode $mgmt = $internet.addChild(".1.3.6.1.2");
        $mgmt.setMibNodeName("Mgmt");

        // .1.3.6.1.2.1
        OIDTreeNode $mib2 = $mgmt.addChild(".1.3.6.1.2.1");
        // mib-2 is the parent of both interfaces (arc 2) and ifMIB (arc 31), so both are added to
        // $mib2.
        $mib2.setMibNodeName("Mib_2");

        //////////////////////////////////////////////////////////////////////////////

        // interfaces  OBJECT IDENTIFIER ::= { mib-2 2 }
        OIDTreeNode $interfaces = $mib2.addChild(".1.3.6.1.2.1.2");
        // interfaces is .1.3.6.1.2.1.2, the parent of the ifNumber scalar and of ifTable at
        // .1.3.6.1.2.1.2.2; it gets no group flag.
        $interfaces.setMibNodeName("Interfaces");

        // ifNumber.0
        OIDTreeNode $ifNumber = $interfaces.addChild(".1.3.6.1.2.1.2.1.0");
        // The scalar is registered directly at its instance OID: interfaces .1.3.6.1.2.1.2 plus
        // object arc 1 plus instance 0 gives .1.3.6.1.2.1.2.1.0. No node is created for
        // .1.3.6.1.2.1.2.1 itself.
        $ifNumber.setMibNodeName("IfNumber");
        // Scalars here get both the group and the scalar flag; ifTableLastChange,
        // ifStackLastChange and snmpSetSerialNo get the same pair.
        $ifNumber.setGroupNode(true);
        $ifNumber.setScalarNode(true);
        // Syntax and access are raw numeric codes passed to OIDTreeNode; ifNumber gets the same
        // pair, 2 and 2, as the ifIndex column of ifTable.
        $ifNumber.setRealSyntaxType((byte) 2);
        // ifNumber's object name differs from the single name shared by the two ifMIBObjects
        // scalars further down.
        $ifNumber.setObjectName("iReasoning:name=InterfacesGroup");
        $ifNumber.setAccess(2);

        // The interfaces table.
        addIfTable($interfaces);

        // ifMIB OBJECT IDENTIFIER ::= { mib-2 31 }
        OIDTreeNode $ifMIB = $mib2.addChild(".1.3.6.1.2.1.31");
        // ifMIB is .1.3.6.1.2.1.31 and holds two branches: ifMIBObjects (arc 1), with four tables
        // and two scalars, and ifConformance (arc 2), with group and compliance nodes.
        $ifMIB.setMibNodeName("IfMIB");

        // ifMIBObjects     OBJECT IDENTIFIER ::= { ifMIB 1 }
        OIDTreeNode $ifMIBObjects = $ifMIB.addChild(".1.3.6.1.2.1.31.1");
        // ifMIBObjects must exist before the four add*Table calls below, since each attaches its
        // table to it.
        $ifMIBObjects.setMibNodeName("IfMIBObjects");
        // Unlike interfaces and ifMIB, this node is flagged as a group node.
        $ifMIBObjects.setGroupNode(true);

        // ifXTable
        addIfXTable($ifMIBObjects);

        // ifStackTable
        addIfStackTable($ifMIBObjects);

        // ifTestTable
        addIfTestTable($ifMIBObjects);

        // ifRcvAddressTable
        addIfRcvAddressTable($ifMIBObjects);

        // ifTableLastChange.0
        OIDTreeNode $ifTableLastChange = $ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.5.0");
        // Like ifNumber, this scalar sits at its .0 instance directly under ifMIBObjects:
        // .1.3.6.1.2.1.31.1 plus arc 5 plus instance 0. The tables at arcs 1 to 4 were added
        // before it.
        $ifTableLastChange.setMibNodeName("IfTableLastChange");
        $ifTableLastChange.setGroupNode(true);
        $ifTableLastChange.setScalarNode(true);
        // Syntax code 7 is shared by this scalar, ifStackLastChange and the ifLastChange column of
        // ifTable.
        $ifTableLastChange.setRealSyntaxType((byte) 7);
        // The same object name is set on ifStackLastChange below, so both ifMIBObjects scalars
        // carry one shared name.
        $ifTableLastChange.setObjectName("iReasoning:name=IfMIBObjectsGroup");
        $ifTableLastChange.setAccess(2);

        // ifStackLastChange.0
        OIDTreeNode $ifStackLastChange = $ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.6.0");
        // Built the same way as ifTableLastChange except for object arc 6, giving
        // .1.3.6.1.2.1.31.1.6.0.
        $ifStackLastChange.setMibNodeName("IfStackLastChange");
        $ifStackLastChange.setGroupNode(true);
        $ifStackLastChange.setScalarNode(true);
        $ifStackLastChange.setRealSyntaxType((byte) 7);
        $ifStackLastChange.setObjectName("iReasoning:name=IfMIBObjectsGroup");
        $ifStackLastChange.setAccess(2);

        // ifConformance   OBJECT IDENTIFIER ::= { ifMIB 2 }
        OIDTreeNode $ifConformance = $ifMIB.addChild(".1.3.6.1.2.1.31.2");
        // ifConformance and every node below it get only a name and the group flag; no syntax,
        // access or object name is set on them.
        $ifConformance.setMibNodeName("IfConformance");
        $ifConformance.setGroupNode(true);

        // ifGroups   OBJECT IDENTIFIER ::= { ifConformance 1 }
        OIDTreeNode $ifGroups = $ifConformance.addChild(".1.3.6.1.2.1.31.2.1");
        // Arcs 1 to 12 under ifGroups are added in ascending order, one node per OBJECT-GROUP.
        $ifGroups.setMibNodeName("IfGroups");
        $ifGroups.setGroupNode(true);

        // ifGeneralGroup    OBJECT-GROUP
        OIDTreeNode $ifGeneralGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.1");
        $ifGeneralGroup.setMibNodeName("IfGeneralGroup");
        $ifGeneralGroup.setGroupNode(true);

        // ifFixedLengthGroup    OBJECT-GROUP
        OIDTreeNode $ifFixedLengthGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.2");
        $ifFixedLengthGroup.setMibNodeName("IfFixedLengthGroup");
        $ifFixedLengthGroup.setGroupNode(true);

        // ifHCFixedLengthGroup    OBJECT-GROUP
        OIDTreeNode $ifHCFixedLengthGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.3");
        $ifHCFixedLengthGroup.setMibNodeName("IfHCFixedLengthGroup");
        $ifHCFixedLengthGroup.setGroupNode(true);

        // ifPacketGroup    OBJECT-GROUP
        OIDTreeNode $ifPacketGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.4");
        $ifPacketGroup.setMibNodeName("IfPacketGroup");
        $ifPacketGroup.setGroupNode(true);

        // ifHCPacketGroup    OBJECT-GROUP
        OIDTreeNode $ifHCPacketGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.5");
        $ifHCPacketGroup.setMibNodeName("IfHCPacketGroup");
        $ifHCPacketGroup.setGroupNode(true);

        // ifVHCPacketGroup    OBJECT-GROUP
        OIDTreeNode $ifVHCPacketGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.6");
        $ifVHCPacketGroup.setMibNodeName("IfVHCPacketGroup");
        $ifVHCPacketGroup.setGroupNode(true);

        // ifRcvAddressGroup    OBJECT-GROUP
        OIDTreeNode $ifRcvAddressGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.7");
        $ifRcvAddressGroup.setMibNodeName("IfRcvAddressGroup");
        $ifRcvAddressGroup.setGroupNode(true);

        // ifTestGroup    OBJECT-GROUP
        OIDTreeNode $ifTestGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.8");
        $ifTestGroup.setMibNodeName("IfTestGroup");
        $ifTestGroup.setGroupNode(true);

        // ifStackGroup    OBJECT-GROUP
        OIDTreeNode $ifStackGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.9");
        $ifStackGroup.setMibNodeName("IfStackGroup");
        $ifStackGroup.setGroupNode(true);

        // ifGeneralInformationGroup  OBJECT-GROUP
        OIDTreeNode $ifGeneralInformationGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.10");
        $ifGeneralInformationGroup.setMibNodeName("IfGeneralInformationGroup");
        $ifGeneralInformationGroup.setGroupNode(true);

        // ifStackGroup2 OBJECT-GROUP
        OIDTreeNode $ifStackGroup2 = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.11");
        $ifStackGroup2.setMibNodeName("IfStackGroup2");
        $ifStackGroup2.setGroupNode(true);

        // ifOldObjectsGroup OBJECT-GROUP
        OIDTreeNode $ifOldObjectsGroup = $ifGroups.addChild(".1.3.6.1.2.1.31.2.1.12");
        $ifOldObjectsGroup.setMibNodeName("IfOldObjectsGroup");
        $ifOldObjectsGroup.setGroupNode(true);

        // ifCompliances   OBJECT IDENTIFIER ::= { ifConformance 2 }
        OIDTreeNode $ifCompliances = $ifConformance.addChild(".1.3.6.1.2.1.31.2.2");
        // The two compliance nodes follow the same name-plus-group-flag pattern as the group nodes
        // above.
        $ifCompliances.setMibNodeName("IfCompliances");
        $ifCompliances.setGroupNode(true);

        // ifCompliance    MODULE-COMPLIANCE
        OIDTreeNode $ifCompliance = $ifCompliances.addChild(".1.3.6.1.2.1.31.2.2.1");
        $ifCompliance.setMibNodeName("IfCompliance");
        $ifCompliance.setGroupNode(true);

        // ifCompliance2    MODULE-COMPLIANCE
        OIDTreeNode $ifCompliance2 = $ifCompliances.addChild(".1.3.6.1.2.1.31.2.2.2");
        $ifCompliance2.setMibNodeName("IfCompliance2");
        $ifCompliance2.setGroupNode(true);


        // snmpV2
        OIDTreeNode $snmpV2 = $internet.addChild(".1.3.6.1.6");
        // snmpV2 at .1.3.6.1.6 hangs from $internet, which makes it a sibling of mgmt rather than
        // part of mib-2.
        $snmpV2.setMibNodeName("SnmpV2");

        // snmpModules
        OIDTreeNode $snmpModules = $snmpV2.addChild(".1.3.6.1.6.3");
        // snmpModules and snmpMIB get a name only; group flags start one level lower, at
        // snmpMIBObjects.
        $snmpModules.setMibNodeName("SnmpModules");

        //snmpMIB
        OIDTreeNode $snmpMIB = $snmpModules.addChild(".1.3.6.1.6.3.1");
        $snmpMIB.setMibNodeName("SnmpMIB");

        //snmpMIBObjects
        OIDTreeNode $snmpMIBObjects = $snmpMIB.addChild(".1.3.6.1.6.3.1.1");
        $snmpMIBObjects.setMibNodeName("SnmpMIBObjects");
        // From snmpMIBObjects down, every node is flagged as a group node, including each of the
        // five trap nodes.
        $snmpMIBObjects.setGroupNode(true);

        // snmpTraps
        OIDTreeNode $snmpTraps = $snmpMIBObjects.addChild(".1.3.6.1.6.3.1.1.5");
        // snmpTraps at .1.3.6.1.6.3.1.1.5 gets one child per trap, arcs 1 to 5, each holding only
        // a name and the group flag.
        $snmpTraps.setMibNodeName("SnmpTraps");
        $snmpTraps.setGroupNode(true);

        // snmpTraps_coldStart
        OIDTreeNode $snmpTraps_coldStart = $snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.1");
        $snmpTraps_coldStart.setMibNodeName("ColdStart");
        $snmpTraps_coldStart.setGroupNode(true);

        // snmpTraps_warmStart
        OIDTreeNode $snmpTraps_warmStart = $snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.2");
        $snmpTraps_warmStart.setMibNodeName("WarmStart");
        $snmpTraps_warmStart.setGroupNode(true);

        // snmpTraps_linkDown
        OIDTreeNode $snmpTraps_linkDown = $snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.3");
        $snmpTraps_linkDown.setMibNodeName("LinkDown");
        $snmpTraps_linkDown.setGroupNode(true);

        // snmpTraps_linkUp
        OIDTreeNode $snmpTraps_linkUp = $snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.4");
        $snmpTraps_linkUp.setMibNodeName("LinkUp");
        $snmpTraps_linkUp.setGroupNode(true);

        //snmpTraps_authenticationFailure
        OIDTreeNode $snmpTraps_authenticationFailure = $snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.5");
        $snmpTraps_authenticationFailure.setMibNodeName("AuthenticationFailure");
        $snmpTraps_authenticationFailure.setGroupNode(true);

        // snmpSet
        OIDTreeNode $snmpSet = $snmpMIBObjects.addChild(".1.3.6.1.6.3.1.1.6");
        // snmpSet is arc 6 of snmpMIBObjects, the branch holding the one scalar of the SNMPv2
        // part.
        $snmpSet.setMibNodeName("SnmpSet");
        $snmpSet.setGroupNode(true);

        // snmpSetSerialNo.0
        OIDTreeNode $snmpSetSerialNo = $snmpSet.addChild(".1.3.6.1.6.3.1.1.6.1.0");
        // snmpSetSerialNo is the only scalar outside the interfaces MIB: .1.3.6.1.6.3.1.1.6 plus
        // arc 1 plus instance 0.
        $snmpSetSerialNo.setMibNodeName("SnmpSetSerialNo");
        $snmpSetSerialNo.setGroupNode(true);
        $snmpSetSerialNo.setScalarNode(true);
        $snmpSetSerialNo.setRealSyntaxType((byte) 2);
        $snmpSetSerialNo.setObjectName("iReasoning:name=SnmpSetGroup");
        // Access code 3 here differs from the code 2 given to the other three scalars in this
        // file.
        $snmpSetSerialNo.setAccess(3);

        // _root is assigned only after every node has been added, so a non-null _root refers to a
        // tree whose nodes are all in place; the returned $MODULE is that same object.
        _root = $MODULE; // root

        return $MODULE; // root
    }


    // .2
    // add interfaces table
    private static OIDTreeNode addIfTable(OIDTreeNode parent) {

        // a interfaces table
        OIDTreeNode $ifTable = parent.addChild(".1.3.6.1.2.1.2.2");
        // Adds ifTable at .1.3.6.1.2.1.2.2 under parent, then an entry node and twenty-two column
        // nodes, and returns the table node. The OIDs are fixed strings and do not depend on
        // parent, so parent should be the interfaces node for the OIDs to nest correctly.
        $ifTable.setMibNodeName("IfTable");
        // The object name is set on the table node only; none of its column nodes get one.
        $ifTable.setObjectName("iReasoning:name=IfTable");
        // Table nodes get the table flag but not the group flag, unlike the scalars.
        $ifTable.setTableNode(true);

        // iftable entry
        OIDTreeNode $ifTableEntry = $ifTable.addChild(".1.3.6.1.2.1.2.2.1");
        // The entry node carries a name only. Each column is its child, with OID entry plus column
        // number; for example, ifDescr is .1.3.6.1.2.1.2.2.1 plus 2.
        $ifTableEntry.setMibNodeName("IfEntry");


        // table columns
        OIDTreeNode $ifIndex = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.1");
        $ifIndex.setMibNodeName("IfIndex");
        // Every column node gets the column flag, a syntax code and an access code, and nothing
        // else.
        $ifIndex.setTableColumnNode(true);
        $ifIndex.setRealSyntaxType((byte) 2);
        $ifIndex.setAccess(2);

        OIDTreeNode $ifDescr = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.2");
        $ifDescr.setMibNodeName("IfDescr");
        $ifDescr.setTableColumnNode(true);
        $ifDescr.setRealSyntaxType((byte) 1);
        $ifDescr.setAccess(2);

        OIDTreeNode $ifType = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.3");
        $ifType.setMibNodeName("IfType");
        $ifType.setTableColumnNode(true);
        $ifType.setRealSyntaxType((byte) 2);
        $ifType.setAccess(2);

        OIDTreeNode $ifMtu = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.4");
        $ifMtu.setMibNodeName("IfMtu");
        $ifMtu.setTableColumnNode(true);
        $ifMtu.setRealSyntaxType((byte) 2);
        $ifMtu.setAccess(2);

        OIDTreeNode $ifSpeed = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.5");
        $ifSpeed.setMibNodeName("IfSpeed");
        $ifSpeed.setTableColumnNode(true);
        $ifSpeed.setRealSyntaxType((byte) 4);
        $ifSpeed.setAccess(2);

        OIDTreeNode $ifPhysAddress = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.6");
        $ifPhysAddress.setMibNodeName("IfPhysAddress");
        $ifPhysAddress.setTableColumnNode(true);
        $ifPhysAddress.setRealSyntaxType((byte) 1);
        $ifPhysAddress.setAccess(2);

        OIDTreeNode $ifAdminStatus = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.7");
        $ifAdminStatus.setMibNodeName("IfAdminStatus");
        $ifAdminStatus.setTableColumnNode(true);
        $ifAdminStatus.setRealSyntaxType((byte) 2);
        // ifAdminStatus is the only ifTable column given access code 3; the other twenty-one get
        // 2.
        $ifAdminStatus.setAccess(3);

        OIDTreeNode $ifOperStatus = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.8");
        $ifOperStatus.setMibNodeName("IfOperStatus");
        $ifOperStatus.setTableColumnNode(true);
        $ifOperStatus.setRealSyntaxType((byte) 2);
        $ifOperStatus.setAccess(2);

        OIDTreeNode $ifLastChange = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.9");
        $ifLastChange.setMibNodeName("IfLastChange");
        $ifLastChange.setTableColumnNode(true);
        // ifLastChange uses syntax code 7, the same as the two LastChange scalars under
        // ifMIBObjects.
        $ifLastChange.setRealSyntaxType((byte) 7);
        $ifLastChange.setAccess(2);

        OIDTreeNode $ifInOctets = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.10");
        $ifInOctets.setMibNodeName("IfInOctets");
        $ifInOctets.setTableColumnNode(true);
        // Columns 10 through 20 of ifTable share syntax code 5, as do columns 2 to 5 of ifXTable.
        $ifInOctets.setRealSyntaxType((byte) 5);
        $ifInOctets.setAccess(2);

        OIDTreeNode $ifInUcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.11");
        $ifInUcastPkts.setMibNodeName("IfInUcastPkts");
        $ifInUcastPkts.setTableColumnNode(true);
        $ifInUcastPkts.setRealSyntaxType((byte) 5);
        $ifInUcastPkts.setAccess(2);

        OIDTreeNode $ifInNUcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.12");
        $ifInNUcastPkts.setMibNodeName("IfInNUcastPkts");
        $ifInNUcastPkts.setTableColumnNode(true);
        $ifInNUcastPkts.setRealSyntaxType((byte) 5);
        $ifInNUcastPkts.setAccess(2);

        OIDTreeNode $ifInDiscards = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.13");
        $ifInDiscards.setMibNodeName("IfInDiscards");
        $ifInDiscards.setTableColumnNode(true);
        $ifInDiscards.setRealSyntaxType((byte) 5);
        $ifInDiscards.setAccess(2);

        OIDTreeNode $ifInErrors = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.14");
        $ifInErrors.setMibNodeName("IfInErrors");
        $ifInErrors.setTableColumnNode(true);
        $ifInErrors.setRealSyntaxType((byte) 5);
        $ifInErrors.setAccess(2);

        OIDTreeNode $ifInUnknownProtos = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.15");
        $ifInUnknownProtos.setMibNodeName("IfInUnknownProtos");
        $ifInUnknownProtos.setTableColumnNode(true);
        $ifInUnknownProtos.setRealSyntaxType((byte) 5);
        $ifInUnknownProtos.setAccess(2);

        OIDTreeNode $ifOutOctets = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.16");
        $ifOutOctets.setMibNodeName("IfOutOctets");
        $ifOutOctets.setTableColumnNode(true);
        $ifOutOctets.setRealSyntaxType((byte) 5);
        $ifOutOctets.setAccess(2);

        OIDTreeNode $ifOutUcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.17");
        $ifOutUcastPkts.setMibNodeName("IfOutUcastPkts");
        $ifOutUcastPkts.setTableColumnNode(true);
        $ifOutUcastPkts.setRealSyntaxType((byte) 5);
        $ifOutUcastPkts.setAccess(2);

        OIDTreeNode $ifOutNUcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.18");
        $ifOutNUcastPkts.setMibNodeName("IfOutNUcastPkts");
        $ifOutNUcastPkts.setTableColumnNode(true);
        $ifOutNUcastPkts.setRealSyntaxType((byte) 5);
        $ifOutNUcastPkts.setAccess(2);

        OIDTreeNode $ifOutDiscards = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.19");
        $ifOutDiscards.setMibNodeName("IfOutDiscards");
        $ifOutDiscards.setTableColumnNode(true);
        $ifOutDiscards.setRealSyntaxType((byte) 5);
        $ifOutDiscards.setAccess(2);

        OIDTreeNode $ifOutErrors = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.20");
        $ifOutErrors.setMibNodeName("IfOutErrors");
        $ifOutErrors.setTableColumnNode(true);
        $ifOutErrors.setRealSyntaxType((byte) 5);
        $ifOutErrors.setAccess(2);

        OIDTreeNode $ifOutQLen = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.21");
        $ifOutQLen.setMibNodeName("IfOutQLen");
        $ifOutQLen.setTableColumnNode(true);
        // ifOutQLen uses syntax code 4, the same as ifSpeed in column 5 and ifHighSpeed in
        // ifXTable.
        $ifOutQLen.setRealSyntaxType((byte) 4);
        $ifOutQLen.setAccess(2);

        OIDTreeNode $ifSpecific = $ifTableEntry.addChild(".1.3.6.1.2.1.2.2.1.22");
        $ifSpecific.setMibNodeName("IfSpecific");
        $ifSpecific.setTableColumnNode(true);
        // ifSpecific uses syntax code 0, which in this file is also given only to ifTestType and
        // ifTestCode.
        $ifSpecific.setRealSyntaxType((byte) 0);
        $ifSpecific.setAccess(2);

        // The returned node is the table already attached to parent; getTree does not keep it.
        return $ifTable;
    }


    // ifXtable
    private static OIDTreeNode addIfXTable(OIDTreeNode parent) {
        // Adds ifXTable at .1.3.6.1.2.1.31.1.1, arc 1 under ifMIBObjects, with its entry and
        // eighteen columns. It uses the same table, entry and column layout as addIfTable and
        // returns the table node.
        OIDTreeNode $ifTable = parent.addChild(".1.3.6.1.2.1.31.1.1");
        $ifTable.setMibNodeName("IfXTable");
        $ifTable.setObjectName("iReasoning:name=IfXTable");
        // Neither ifTable nor ifXTable is given a row status OID, unlike the stack and
        // receive-address tables.
        $ifTable.setTableNode(true);

        // iftable entry
        OIDTreeNode $ifTableEntry = $ifTable.addChild(".1.3.6.1.2.1.31.1.1.1");
        // The entry is .1.3.6.1.2.1.31.1.1.1, so column n is that OID plus n; ifName, for example,
        // is column 1.
        $ifTableEntry.setMibNodeName("IfXEntry");


        // table columns
        OIDTreeNode $ifName = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.1");
        $ifName.setMibNodeName("IfName");
        $ifName.setTableColumnNode(true);
        $ifName.setRealSyntaxType((byte) 1);
        $ifName.setAccess(2);

        OIDTreeNode $ifInMulticastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.2");
        $ifInMulticastPkts.setMibNodeName("IfInMulticastPkts");
        $ifInMulticastPkts.setTableColumnNode(true);
        $ifInMulticastPkts.setRealSyntaxType((byte) 5);
        $ifInMulticastPkts.setAccess(2);

        OIDTreeNode $ifInBroadcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.3");
        $ifInBroadcastPkts.setMibNodeName("IfInBroadcastPkts");
        $ifInBroadcastPkts.setTableColumnNode(true);
        $ifInBroadcastPkts.setRealSyntaxType((byte) 5);
        $ifInBroadcastPkts.setAccess(2);

        OIDTreeNode $ifOutMulticastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.4");
        $ifOutMulticastPkts.setMibNodeName("IfOutMulticastPkts");
        $ifOutMulticastPkts.setTableColumnNode(true);
        $ifOutMulticastPkts.setRealSyntaxType((byte) 5);
        $ifOutMulticastPkts.setAccess(2);

        OIDTreeNode $ifOutBroadcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.5");
        $ifOutBroadcastPkts.setMibNodeName("IfOutBroadcastPkts");
        $ifOutBroadcastPkts.setTableColumnNode(true);
        $ifOutBroadcastPkts.setRealSyntaxType((byte) 5);
        $ifOutBroadcastPkts.setAccess(2);

        OIDTreeNode $ifHCInOctets = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.6");
        $ifHCInOctets.setMibNodeName("IfHCInOctets");
        $ifHCInOctets.setTableColumnNode(true);
        // Columns 6 to 13 share syntax code 6, which no other node in the file uses.
        $ifHCInOctets.setRealSyntaxType((byte) 6);
        $ifHCInOctets.setAccess(2);

        OIDTreeNode $ifHCInUcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.7");
        $ifHCInUcastPkts.setMibNodeName("IfHCInUcastPkts");
        $ifHCInUcastPkts.setTableColumnNode(true);
        $ifHCInUcastPkts.setRealSyntaxType((byte) 6);
        $ifHCInUcastPkts.setAccess(2);

        OIDTreeNode $ifHCInMulticastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.8");
        $ifHCInMulticastPkts.setMibNodeName("IfHCInMulticastPkts");
        $ifHCInMulticastPkts.setTableColumnNode(true);
        $ifHCInMulticastPkts.setRealSyntaxType((byte) 6);
        $ifHCInMulticastPkts.setAccess(2);

        OIDTreeNode $ifHCInBroadcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.9");
        $ifHCInBroadcastPkts.setMibNodeName("IfHCInBroadcastPkts");
        $ifHCInBroadcastPkts.setTableColumnNode(true);
        $ifHCInBroadcastPkts.setRealSyntaxType((byte) 6);
        $ifHCInBroadcastPkts.setAccess(2);

        OIDTreeNode $ifHCOutOctets = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.10");
        $ifHCOutOctets.setMibNodeName("IfHCOutOctets");
        $ifHCOutOctets.setTableColumnNode(true);
        $ifHCOutOctets.setRealSyntaxType((byte) 6);
        $ifHCOutOctets.setAccess(2);

        OIDTreeNode $ifHCOutUcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.11");
        $ifHCOutUcastPkts.setMibNodeName("IfHCOutUcastPkts");
        $ifHCOutUcastPkts.setTableColumnNode(true);
        $ifHCOutUcastPkts.setRealSyntaxType((byte) 6);
        $ifHCOutUcastPkts.setAccess(2);

        OIDTreeNode $ifHCOutMulticastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.12");
        $ifHCOutMulticastPkts.setMibNodeName("IfHCOutMulticastPkts");
        $ifHCOutMulticastPkts.setTableColumnNode(true);
        $ifHCOutMulticastPkts.setRealSyntaxType((byte) 6);
        $ifHCOutMulticastPkts.setAccess(2);

        OIDTreeNode $ifHCOutBroadcastPkts = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.13");
        $ifHCOutBroadcastPkts.setMibNodeName("IfHCOutBroadcastPkts");
        $ifHCOutBroadcastPkts.setTableColumnNode(true);
        $ifHCOutBroadcastPkts.setRealSyntaxType((byte) 6);
        $ifHCOutBroadcastPkts.setAccess(2);

        OIDTreeNode $ifLinkUpDownTrapEnable = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.14");
        $ifLinkUpDownTrapEnable.setMibNodeName("IfLinkUpDownTrapEnable");
        $ifLinkUpDownTrapEnable.setTableColumnNode(true);
        $ifLinkUpDownTrapEnable.setRealSyntaxType((byte) 2);
        // Three ifXTable columns get access code 3: this one, ifPromiscuousMode and ifAlias. The
        // other fifteen get 2.
        $ifLinkUpDownTrapEnable.setAccess(3);

        OIDTreeNode $ifHighSpeed = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.15");
        $ifHighSpeed.setMibNodeName("IfHighSpeed");
        $ifHighSpeed.setTableColumnNode(true);
        $ifHighSpeed.setRealSyntaxType((byte) 4);
        $ifHighSpeed.setAccess(2);

        OIDTreeNode $ifPromiscuousMode = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.16");
        $ifPromiscuousMode.setMibNodeName("IfPromiscuousMode");
        $ifPromiscuousMode.setTableColumnNode(true);
        $ifPromiscuousMode.setRealSyntaxType((byte) 2);
        $ifPromiscuousMode.setAccess(3);

        OIDTreeNode $ifConnectorPresent = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.17");
        $ifConnectorPresent.setMibNodeName("IfConnectorPresent");
        $ifConnectorPresent.setTableColumnNode(true);
        $ifConnectorPresent.setRealSyntaxType((byte) 2);
        $ifConnectorPresent.setAccess(2);

        OIDTreeNode $ifAlias = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.1.1.18");
        $ifAlias.setMibNodeName("IfAlias");
        $ifAlias.setTableColumnNode(true);
        $ifAlias.setRealSyntaxType((byte) 1);
        $ifAlias.setAccess(3);

        // Returns the ifXTable node, already linked under parent.
        return $ifTable;
    }

    //ifStacktable
    private static OIDTreeNode addIfStackTable(OIDTreeNode parent) {
        // Adds ifStackTable at .1.3.6.1.2.1.31.1.2 with an entry and three columns. The first two
        // columns get access code 0 and the third gets 4.
        OIDTreeNode $ifTable = parent.addChild(".1.3.6.1.2.1.31.1.2");
        $ifTable.setMibNodeName("IfStackTable");
        $ifTable.setObjectName("iReasoning:name=IfStackTable");
        $ifTable.setTableNode(true);
        // The row status OID equals the OID of the third column added below,
        // .1.3.6.1.2.1.31.1.2.1.3. Changing either string without the other leaves the table
        // naming an OID that none of its column nodes has.
        $ifTable.setRowStatusOID(new SnmpOID(".1.3.6.1.2.1.31.1.2.1.3"));

        // iftable entry
        OIDTreeNode $ifTableEntry = $ifTable.addChild(".1.3.6.1.2.1.31.1.2.1");
        $ifTableEntry.setMibNodeName("IfStackEntry");

        // table columns
        OIDTreeNode $ifStackHigherLayer = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.2.1.1");
        $ifStackHigherLayer.setMibNodeName("IfStackHigherLayer");
        $ifStackHigherLayer.setTableColumnNode(true);
        $ifStackHigherLayer.setRealSyntaxType((byte) 2);
        // Access code 0 is given to these two columns and to ifRcvAddressAddress, and to no other
        // node.
        $ifStackHigherLayer.setAccess(0);

        OIDTreeNode $ifStackLowerLayer = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.2.1.2");
        $ifStackLowerLayer.setMibNodeName("IfStackLowerLayer");
        $ifStackLowerLayer.setTableColumnNode(true);
        $ifStackLowerLayer.setRealSyntaxType((byte) 2);
        $ifStackLowerLayer.setAccess(0);

        OIDTreeNode $ifStackStatus = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.2.1.3");
        $ifStackStatus.setMibNodeName("IfStackStatus");
        $ifStackStatus.setTableColumnNode(true);
        $ifStackStatus.setRealSyntaxType((byte) 2);
        // Access code 4 appears only in the two tables that set a row status OID: on this column,
        // and on the status and type columns of ifRcvAddressTable.
        $ifStackStatus.setAccess(4);

        return $ifTable;
    }

    //ifTestTable
    private static OIDTreeNode addIfTestTable(OIDTreeNode parent) {
        // Adds ifTestTable at .1.3.6.1.2.1.31.1.3 with an entry and six columns, and no row status
        // OID.
        OIDTreeNode $ifTable = parent.addChild(".1.3.6.1.2.1.31.1.3");
        $ifTable.setMibNodeName("IfTestTable");
        $ifTable.setObjectName("iReasoning:name=IfTestTable");
        $ifTable.setTableNode(true);

        // iftable entry
        OIDTreeNode $ifTableEntry = $ifTable.addChild(".1.3.6.1.2.1.31.1.3.1");
        $ifTableEntry.setMibNodeName("IfTestEntry");

        // table columns
        OIDTreeNode $ifTestId = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.3.1.1");
        $ifTestId.setMibNodeName("IfTestId");
        $ifTestId.setTableColumnNode(true);
        $ifTestId.setRealSyntaxType((byte) 2);
        // Four of the six columns get access code 3 (columns 1, 2, 3 and 6); columns 4 and 5 get
        // 2.
        $ifTestId.setAccess(3);

        OIDTreeNode $ifTestStatus = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.3.1.2");
        $ifTestStatus.setMibNodeName("IfTestStatus");
        $ifTestStatus.setTableColumnNode(true);
        $ifTestStatus.setRealSyntaxType((byte) 2);
        $ifTestStatus.setAccess(3);

        OIDTreeNode $ifTestType = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.3.1.3");
        $ifTestType.setMibNodeName("IfTestType");
        $ifTestType.setTableColumnNode(true);
        // The type and code columns use syntax code 0, as ifSpecific does in ifTable.
        $ifTestType.setRealSyntaxType((byte) 0);
        $ifTestType.setAccess(3);

        OIDTreeNode $ifTestResult = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.3.1.4");
        $ifTestResult.setMibNodeName("IfTestResult");
        $ifTestResult.setTableColumnNode(true);
        $ifTestResult.setRealSyntaxType((byte) 2);
        $ifTestResult.setAccess(2);

        OIDTreeNode $ifTestCode = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.3.1.5");
        $ifTestCode.setMibNodeName("IfTestCode");
        $ifTestCode.setTableColumnNode(true);
        $ifTestCode.setRealSyntaxType((byte) 0);
        $ifTestCode.setAccess(2);

        OIDTreeNode $ifTestOwner = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.3.1.6");
        $ifTestOwner.setMibNodeName("IfTestOwner");
        $ifTestOwner.setTableColumnNode(true);
        $ifTestOwner.setRealSyntaxType((byte) 1);
        $ifTestOwner.setAccess(3);

        // Returns the ifTestTable node, already linked under parent.
        return $ifTable;
    }

    //ifRcvAddresstable
    private static OIDTreeNode addIfRcvAddressTable(OIDTreeNode parent) {
        // Adds ifRcvAddressTable at .1.3.6.1.2.1.31.1.4 with an entry and three columns, and
        // returns the table node.
        OIDTreeNode $ifTable = parent.addChild(".1.3.6.1.2.1.31.1.4");
        $ifTable.setMibNodeName("IfRcvAddressTable");
        $ifTable.setObjectName("iReasoning:name=IfRcvAddressTable");
        $ifTable.setTableNode(true);
        // Here the row status OID names column 2, .1.3.6.1.2.1.31.1.4.1.2, not the last column as
        // in ifStackTable, so it must match the OID of ifRcvAddressStatus below.
        $ifTable.setRowStatusOID(new SnmpOID(".1.3.6.1.2.1.31.1.4.1.2"));

        // iftable entry
        OIDTreeNode $ifTableEntry = $ifTable.addChild(".1.3.6.1.2.1.31.1.4.1");
        $ifTableEntry.setMibNodeName("IfRcvAddressEntry");


        // table columns
        OIDTreeNode $ifRcvAddressAddress = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.4.1.1");
        $ifRcvAddressAddress.setMibNodeName("IfRcvAddressAddress");
        $ifRcvAddressAddress.setTableColumnNode(true);
        $ifRcvAddressAddress.setRealSyntaxType((byte) 1);
        // The address column uses syntax code 1, like ifDescr and ifPhysAddress, with access code
        // 0.
        $ifRcvAddressAddress.setAccess(0);

        OIDTreeNode $ifRcvAddressStatus = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.4.1.2");
        $ifRcvAddressStatus.setMibNodeName("IfRcvAddressStatus");
        $ifRcvAddressStatus.setTableColumnNode(true);
        $ifRcvAddressStatus.setRealSyntaxType((byte) 2);
        $ifRcvAddressStatus.setAccess(4);

        OIDTreeNode $ifRcvAddressType = $ifTableEntry.addChild(".1.3.6.1.2.1.31.1.4.1.3");
        $ifRcvAddressType.setMibNodeName("IfRcvAddressType");
        $ifRcvAddressType.setTableColumnNode(true);
        $ifRcvAddressType.setRealSyntaxType((byte) 2);
        // The type column gets access code 4 like the status column, though only the status
        // column's OID is set as the row status OID.
        $ifRcvAddressType.setAccess(4);

        // Returns the ifRcvAddressTable node, already linked under parent.
        return $ifTable;
    }

}
