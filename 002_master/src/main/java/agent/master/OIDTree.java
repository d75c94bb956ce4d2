/*
 * Builds, on first request, an in-memory tree of OIDTreeNode objects that describes the SNMP
 * objects this agent serves: the interfaces group with ifNumber and ifTable, the ifMIB subtree
 * with its extension, stack, test and receive-address tables, scalars and conformance nodes, and
 * the snmpV2 trap and snmpSet nodes. getTree creates every node top down, each through addChild on
 * its parent with the child's full dotted OID. It then tags the node with a name and, for leaf
 * objects, a scalar or table-column flag, a syntax code, an access code and an object name string.
 * The finished root is kept in the static _root, so later calls hand back the same node instances
 * instead of building a second tree.
 */
package agent.master;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpOID;

/**
 * Builds the supported object tree for different MIBs.
 *
 */
public class OIDTree
{

    /**
     * Cached root of the finished tree; null until the first getTree call completes. It is
     * assigned only after every node has been attached, so a non-null value read by getTree refers
     * to the whole tree, not a partly built one.
     */
    private static OIDTreeNode _root = null;

    /**
     * Returns the root of the supported-object tree, building it on the first call. Later calls
     * skip the construction and return the cached instance, so any change a caller makes to a
     * returned node is seen by every later caller. No arguments are read, and the shape of the
     * tree is fixed by the statements below.
     */
    public static OIDTreeNode getTree()
    {
        // Cache hit: the tree was already built by an earlier call, so the whole construction
        // below is skipped and the same root object is returned.
        if (_root != null)
        {
            return _root;
        }

        // The root has an empty OID string and is the only node without a dotted OID. It is the
        // parent of the iso node and, through it, of both the mib-2 branch and the snmpV2 branch
        // added further down, even though it is named after IF_MIB alone.
        OIDTreeNode node_IF_MIB = new OIDTreeNode("");
        node_IF_MIB.setMibNodeName("IF_MIB");

        // addChild always receives the child's complete OID, not just its last arc. Along this
        // chain each child extends its parent by one arc, for example ".1" then ".1.3" then
        // ".1.3.6", and the returned child becomes the parent for the next step.
        OIDTreeNode node_iso = node_IF_MIB.addChild(".1");
        node_iso.setMibNodeName("Iso");

        OIDTreeNode node_org = node_iso.addChild(".1.3");
        node_org.setMibNodeName("Org");

        OIDTreeNode node_dod = node_org.addChild(".1.3.6");
        node_dod.setMibNodeName("Dod");

        // The internet node is kept in a variable because it gets a second child, the snmpV2
        // branch, near the end of the method, alongside mgmt.
        OIDTreeNode node_internet = node_dod.addChild(".1.3.6.1");
        node_internet.setMibNodeName("Internet");

        OIDTreeNode node_mgmt = node_internet.addChild(".1.3.6.1.2");
        node_mgmt.setMibNodeName("Mgmt");

        // The mib_2 node also receives a second child later on, the ifMIB subtree with arc 31,
        // next to the interfaces group with arc 2.
        OIDTreeNode node_mib_2 = node_mgmt.addChild(".1.3.6.1.2.1");
        node_mib_2.setMibNodeName("Mib_2");

        OIDTreeNode node_interfaces = node_mib_2.addChild(".1.3.6.1.2.1.2");
        node_interfaces.setMibNodeName("Interfaces");

        // A scalar's OID ends in the ".0" instance suffix and is attached directly to its group.
        // Here ".1.3.6.1.2.1.2.1.0" is two arcs longer than its parent ".1.3.6.1.2.1.2", and no
        // node is created for the object OID ".1.3.6.1.2.1.2.1" in between.
        OIDTreeNode node_ifNumber = node_interfaces.addChild(".1.3.6.1.2.1.2.1.0");
        node_ifNumber.setMibNodeName("IfNumber");
        // Scalars get the scalar flag instead of the table-column flag. Their object name refers
        // to the group, InterfacesGroup here, rather than to a table like the columns below.
        node_ifNumber.setScalarNode(true);
        node_ifNumber.setRealSyntaxType((byte) 2);
        node_ifNumber.setObjectName("iReasoning:name=InterfacesGroup");
        node_ifNumber.setAccess(2);

        // A table node carries its object name and the table flag but no syntax code or access
        // code. Those are set on each of its columns, which repeat the same object name string as
        // the table.
        OIDTreeNode node_ifTable = node_interfaces.addChild(".1.3.6.1.2.1.2.2");
        node_ifTable.setMibNodeName("IfTable");
        node_ifTable.setObjectName("iReasoning:name=IfTable");
        node_ifTable.setTableNode(true);

        // The entry node only gets a name. It sits between the table and its columns, matching the
        // MIB layout table.1.column, so every column OID below starts with ".1.3.6.1.2.1.2.2.1".
        OIDTreeNode node_ifEntry = node_ifTable.addChild(".1.3.6.1.2.1.2.2.1");
        node_ifEntry.setMibNodeName("IfEntry");

        // Each column node has no instance suffix, because in SNMP a column instance is addressed
        // by appending the row index to the column OID. The steps are the same for all columns:
        // table-column flag, syntax code, the table's object name, then access code.
        OIDTreeNode node_ifIndex = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.1");
        node_ifIndex.setMibNodeName("IfIndex");
        node_ifIndex.setTableColumnNode(true);
        node_ifIndex.setRealSyntaxType((byte) 2);
        node_ifIndex.setObjectName("iReasoning:name=IfTable");
        node_ifIndex.setAccess(2);

        OIDTreeNode node_ifDescr = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.2");
        node_ifDescr.setMibNodeName("IfDescr");
        node_ifDescr.setTableColumnNode(true);
        // ifDescr uses syntax code 1. The other columns that get code 1 are ifPhysAddress, ifName,
        // ifAlias, ifTestOwner and ifRcvAddressAddress.
        node_ifDescr.setRealSyntaxType((byte) 1);
        node_ifDescr.setObjectName("iReasoning:name=IfTable");
        node_ifDescr.setAccess(2);

        OIDTreeNode node_ifType = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.3");
        node_ifType.setMibNodeName("IfType");
        node_ifType.setTableColumnNode(true);
        node_ifType.setRealSyntaxType((byte) 2);
        node_ifType.setObjectName("iReasoning:name=IfTable");
        node_ifType.setAccess(2);

        OIDTreeNode node_ifMtu = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.4");
        node_ifMtu.setMibNodeName("IfMtu");
        node_ifMtu.setTableColumnNode(true);
        node_ifMtu.setRealSyntaxType((byte) 2);
        node_ifMtu.setObjectName("iReasoning:name=IfTable");
        node_ifMtu.setAccess(2);

        OIDTreeNode node_ifSpeed = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.5");
        node_ifSpeed.setMibNodeName("IfSpeed");
        node_ifSpeed.setTableColumnNode(true);
        // ifSpeed gets syntax code 4, unlike the code-2 columns before it. ifOutQLen and
        // ifHighSpeed use the same code 4.
        node_ifSpeed.setRealSyntaxType((byte) 4);
        node_ifSpeed.setObjectName("iReasoning:name=IfTable");
        node_ifSpeed.setAccess(2);

        OIDTreeNode node_ifPhysAddress = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.6");
        node_ifPhysAddress.setMibNodeName("IfPhysAddress");
        node_ifPhysAddress.setTableColumnNode(true);
        node_ifPhysAddress.setRealSyntaxType((byte) 1);
        node_ifPhysAddress.setObjectName("iReasoning:name=IfTable");
        node_ifPhysAddress.setAccess(2);

        OIDTreeNode node_ifAdminStatus = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.7");
        node_ifAdminStatus.setMibNodeName("IfAdminStatus");
        node_ifAdminStatus.setTableColumnNode(true);
        node_ifAdminStatus.setRealSyntaxType((byte) 2);
        node_ifAdminStatus.setObjectName("iReasoning:name=IfTable");
        // ifAdminStatus is the only ifTable column given access code 3. All other columns of this
        // table use access code 2.
        node_ifAdminStatus.setAccess(3);

        OIDTreeNode node_ifOperStatus = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.8");
        node_ifOperStatus.setMibNodeName("IfOperStatus");
        node_ifOperStatus.setTableColumnNode(true);
        node_ifOperStatus.setRealSyntaxType((byte) 2);
        node_ifOperStatus.setObjectName("iReasoning:name=IfTable");
        node_ifOperStatus.setAccess(2);

        OIDTreeNode node_ifLastChange = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.9");
        node_ifLastChange.setMibNodeName("IfLastChange");
        node_ifLastChange.setTableColumnNode(true);
        // ifLastChange uses syntax code 7. The two IfMIBObjects scalars ifTableLastChange and
        // ifStackLastChange later use the same code.
        node_ifLastChange.setRealSyntaxType((byte) 7);
        node_ifLastChange.setObjectName("iReasoning:name=IfTable");
        node_ifLastChange.setAccess(2);

        // From ifInOctets (arc 10) through ifOutErrors (arc 20), all eleven columns share syntax
        // code 5 and access code 2. They differ only in OID and node name.
        OIDTreeNode node_ifInOctets = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.10");
        node_ifInOctets.setMibNodeName("IfInOctets");
        node_ifInOctets.setTableColumnNode(true);
        node_ifInOctets.setRealSyntaxType((byte) 5);
        node_ifInOctets.setObjectName("iReasoning:name=IfTable");
        node_ifInOctets.setAccess(2);

        OIDTreeNode node_ifInUcastPkts = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.11");
        node_ifInUcastPkts.setMibNodeName("IfInUcastPkts");
        node_ifInUcastPkts.setTableColumnNode(true);
        node_ifInUcastPkts.setRealSyntaxType((byte) 5);
        node_ifInUcastPkts.setObjectName("iReasoning:name=IfTable");
        node_ifInUcastPkts.setAccess(2);

        OIDTreeNode node_ifInNUcastPkts = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.12");
        node_ifInNUcastPkts.setMibNodeName("IfInNUcastPkts");
        node_ifInNUcastPkts.setTableColumnNode(true);
        node_ifInNUcastPkts.setRealSyntaxType((byte) 5);
        node_ifInNUcastPkts.setObjectName("iReasoning:name=IfTable");
        node_ifInNUcastPkts.setAccess(2);

        OIDTreeNode node_ifInDiscards = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.13");
        node_ifInDiscards.setMibNodeName("IfInDiscards");
        node_ifInDiscards.setTableColumnNode(true);
        node_ifInDiscards.setRealSyntaxType((byte) 5);
        node_ifInDiscards.setObjectName("iReasoning:name=IfTable");
        node_ifInDiscards.setAccess(2);

        OIDTreeNode node_ifInErrors = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.14");
        node_ifInErrors.setMibNodeName("IfInErrors");
        node_ifInErrors.setTableColumnNode(true);
        node_ifInErrors.setRealSyntaxType((byte) 5);
        node_ifInErrors.setObjectName("iReasoning:name=IfTable");
        node_ifInErrors.setAccess(2);

        OIDTreeNode node_ifInUnknownProtos = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.15");
        node_ifInUnknownProtos.setMibNodeName("IfInUnknownProtos");
        node_ifInUnknownProtos.setTableColumnNode(true);
        node_ifInUnknownProtos.setRealSyntaxType((byte) 5);
        node_ifInUnknownProtos.setObjectName("iReasoning:name=IfTable");
        node_ifInUnknownProtos.setAccess(2);

        OIDTreeNode node_ifOutOctets = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.16");
        node_ifOutOctets.setMibNodeName("IfOutOctets");
        node_ifOutOctets.setTableColumnNode(true);
        node_ifOutOctets.setRealSyntaxType((byte) 5);
        node_ifOutOctets.setObjectName("iReasoning:name=IfTable");
        node_ifOutOctets.setAccess(2);

        OIDTreeNode node_ifOutUcastPkts = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.17");
        node_ifOutUcastPkts.setMibNodeName("IfOutUcastPkts");
        node_ifOutUcastPkts.setTableColumnNode(true);
        node_ifOutUcastPkts.setRealSyntaxType((byte) 5);
        node_ifOutUcastPkts.setObjectName("iReasoning:name=IfTable");
        node_ifOutUcastPkts.setAccess(2);

        OIDTreeNode node_ifOutNUcastPkts = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.18");
        node_ifOutNUcastPkts.setMibNodeName("IfOutNUcastPkts");
        node_ifOutNUcastPkts.setTableColumnNode(true);
        node_ifOutNUcastPkts.setRealSyntaxType((byte) 5);
        node_ifOutNUcastPkts.setObjectName("iReasoning:name=IfTable");
        node_ifOutNUcastPkts.setAccess(2);

        OIDTreeNode node_ifOutDiscards = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.19");
        node_ifOutDiscards.setMibNodeName("IfOutDiscards");
        node_ifOutDiscards.setTableColumnNode(true);
        node_ifOutDiscards.setRealSyntaxType((byte) 5);
        node_ifOutDiscards.setObjectName("iReasoning:name=IfTable");
        node_ifOutDiscards.setAccess(2);

        OIDTreeNode node_ifOutErrors = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.20");
        node_ifOutErrors.setMibNodeName("IfOutErrors");
        node_ifOutErrors.setTableColumnNode(true);
        node_ifOutErrors.setRealSyntaxType((byte) 5);
        node_ifOutErrors.setObjectName("iReasoning:name=IfTable");
        node_ifOutErrors.setAccess(2);

        OIDTreeNode node_ifOutQLen = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.21");
        node_ifOutQLen.setMibNodeName("IfOutQLen");
        node_ifOutQLen.setTableColumnNode(true);
        // ifOutQLen, at arc 21, switches back to syntax code 4, breaking the run of code-5 columns
        // just before it.
        node_ifOutQLen.setRealSyntaxType((byte) 4);
        node_ifOutQLen.setObjectName("iReasoning:name=IfTable");
        node_ifOutQLen.setAccess(2);

        OIDTreeNode node_ifSpecific = node_ifEntry.addChild(".1.3.6.1.2.1.2.2.1.22");
        node_ifSpecific.setMibNodeName("IfSpecific");
        node_ifSpecific.setTableColumnNode(true);
        // ifSpecific gets syntax code 0. The two other columns with code 0 are ifTestType and
        // ifTestCode in IfTestTable.
        node_ifSpecific.setRealSyntaxType((byte) 0);
        node_ifSpecific.setObjectName("iReasoning:name=IfTable");
        node_ifSpecific.setAccess(2);

        // The ifMIB subtree is attached to mib_2, not to interfaces, so its OIDs continue from
        // ".1.3.6.1.2.1.31" as a sibling of the interfaces group.
        OIDTreeNode node_ifMIB = node_mib_2.addChild(".1.3.6.1.2.1.31");
        node_ifMIB.setMibNodeName("IfMIB");

        OIDTreeNode node_ifMIBObjects = node_ifMIB.addChild(".1.3.6.1.2.1.31.1");
        node_ifMIBObjects.setMibNodeName("IfMIBObjects");
        // ifMIBObjects is flagged as a group node. The interfaces node above, which also holds a
        // scalar and a table, gets no such flag.
        node_ifMIBObjects.setGroupNode(true);

        OIDTreeNode node_ifXTable = node_ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.1");
        node_ifXTable.setMibNodeName("IfXTable");
        // IfXTable has its own object name. Its columns repeat that name rather than IfTable's,
        // even though they describe the same interfaces.
        node_ifXTable.setObjectName("iReasoning:name=IfXTable");
        node_ifXTable.setTableNode(true);

        OIDTreeNode node_ifXEntry = node_ifXTable.addChild(".1.3.6.1.2.1.31.1.1.1");
        node_ifXEntry.setMibNodeName("IfXEntry");

        // IfXTable columns follow the same steps as the IfTable columns, under the entry
        // ".1.3.6.1.2.1.31.1.1.1". The first column, ifName, uses syntax code 1 and access code 2.
        OIDTreeNode node_ifName = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.1");
        node_ifName.setMibNodeName("IfName");
        node_ifName.setTableColumnNode(true);
        node_ifName.setRealSyntaxType((byte) 1);
        node_ifName.setObjectName("iReasoning:name=IfXTable");
        node_ifName.setAccess(2);

        OIDTreeNode node_ifInMulticastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.2");
        node_ifInMulticastPkts.setMibNodeName("IfInMulticastPkts");
        node_ifInMulticastPkts.setTableColumnNode(true);
        // Columns at arcs 2 to 5, the multicast and broadcast packet columns, use syntax code 5
        // like the ifTable counters.
        node_ifInMulticastPkts.setRealSyntaxType((byte) 5);
        node_ifInMulticastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifInMulticastPkts.setAccess(2);

        OIDTreeNode node_ifInBroadcastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.3");
        node_ifInBroadcastPkts.setMibNodeName("IfInBroadcastPkts");
        node_ifInBroadcastPkts.setTableColumnNode(true);
        node_ifInBroadcastPkts.setRealSyntaxType((byte) 5);
        node_ifInBroadcastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifInBroadcastPkts.setAccess(2);

        OIDTreeNode node_ifOutMulticastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.4");
        node_ifOutMulticastPkts.setMibNodeName("IfOutMulticastPkts");
        node_ifOutMulticastPkts.setTableColumnNode(true);
        node_ifOutMulticastPkts.setRealSyntaxType((byte) 5);
        node_ifOutMulticastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifOutMulticastPkts.setAccess(2);

        OIDTreeNode node_ifOutBroadcastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.5");
        node_ifOutBroadcastPkts.setMibNodeName("IfOutBroadcastPkts");
        node_ifOutBroadcastPkts.setTableColumnNode(true);
        node_ifOutBroadcastPkts.setRealSyntaxType((byte) 5);
        node_ifOutBroadcastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifOutBroadcastPkts.setAccess(2);

        OIDTreeNode node_ifHCInOctets = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.6");
        node_ifHCInOctets.setMibNodeName("IfHCInOctets");
        node_ifHCInOctets.setTableColumnNode(true);
        // The HC columns at arcs 6 through 13 all use syntax code 6 instead of the code 5 used by
        // the counters at arcs 2 to 5.
        node_ifHCInOctets.setRealSyntaxType((byte) 6);
        node_ifHCInOctets.setObjectName("iReasoning:name=IfXTable");
        node_ifHCInOctets.setAccess(2);

        OIDTreeNode node_ifHCInUcastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.7");
        node_ifHCInUcastPkts.setMibNodeName("IfHCInUcastPkts");
        node_ifHCInUcastPkts.setTableColumnNode(true);
        node_ifHCInUcastPkts.setRealSyntaxType((byte) 6);
        node_ifHCInUcastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifHCInUcastPkts.setAccess(2);

        OIDTreeNode node_ifHCInMulticastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.8");
        node_ifHCInMulticastPkts.setMibNodeName("IfHCInMulticastPkts");
        node_ifHCInMulticastPkts.setTableColumnNode(true);
        node_ifHCInMulticastPkts.setRealSyntaxType((byte) 6);
        node_ifHCInMulticastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifHCInMulticastPkts.setAccess(2);

        OIDTreeNode node_ifHCInBroadcastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.9");
        node_ifHCInBroadcastPkts.setMibNodeName("IfHCInBroadcastPkts");
        node_ifHCInBroadcastPkts.setTableColumnNode(true);
        node_ifHCInBroadcastPkts.setRealSyntaxType((byte) 6);
        node_ifHCInBroadcastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifHCInBroadcastPkts.setAccess(2);

        OIDTreeNode node_ifHCOutOctets = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.10");
        node_ifHCOutOctets.setMibNodeName("IfHCOutOctets");
        node_ifHCOutOctets.setTableColumnNode(true);
        node_ifHCOutOctets.setRealSyntaxType((byte) 6);
        node_ifHCOutOctets.setObjectName("iReasoning:name=IfXTable");
        node_ifHCOutOctets.setAccess(2);

        OIDTreeNode node_ifHCOutUcastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.11");
        node_ifHCOutUcastPkts.setMibNodeName("IfHCOutUcastPkts");
        node_ifHCOutUcastPkts.setTableColumnNode(true);
        node_ifHCOutUcastPkts.setRealSyntaxType((byte) 6);
        node_ifHCOutUcastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifHCOutUcastPkts.setAccess(2);

        OIDTreeNode node_ifHCOutMulticastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.12");
        node_ifHCOutMulticastPkts.setMibNodeName("IfHCOutMulticastPkts");
        node_ifHCOutMulticastPkts.setTableColumnNode(true);
        node_ifHCOutMulticastPkts.setRealSyntaxType((byte) 6);
        node_ifHCOutMulticastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifHCOutMulticastPkts.setAccess(2);

        OIDTreeNode node_ifHCOutBroadcastPkts = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.13");
        node_ifHCOutBroadcastPkts.setMibNodeName("IfHCOutBroadcastPkts");
        node_ifHCOutBroadcastPkts.setTableColumnNode(true);
        node_ifHCOutBroadcastPkts.setRealSyntaxType((byte) 6);
        node_ifHCOutBroadcastPkts.setObjectName("iReasoning:name=IfXTable");
        node_ifHCOutBroadcastPkts.setAccess(2);

        OIDTreeNode node_ifLinkUpDownTrapEnable = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.14");
        node_ifLinkUpDownTrapEnable.setMibNodeName("IfLinkUpDownTrapEnable");
        node_ifLinkUpDownTrapEnable.setTableColumnNode(true);
        node_ifLinkUpDownTrapEnable.setRealSyntaxType((byte) 2);
        node_ifLinkUpDownTrapEnable.setObjectName("iReasoning:name=IfXTable");
        // Within IfXTable only three columns get access code 3: arcs 14, 16 and 18, which are
        // ifLinkUpDownTrapEnable, ifPromiscuousMode and ifAlias. The rest use 2.
        node_ifLinkUpDownTrapEnable.setAccess(3);

        OIDTreeNode node_ifHighSpeed = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.15");
        node_ifHighSpeed.setMibNodeName("IfHighSpeed");
        node_ifHighSpeed.setTableColumnNode(true);
        node_ifHighSpeed.setRealSyntaxType((byte) 4);
        node_ifHighSpeed.setObjectName("iReasoning:name=IfXTable");
        node_ifHighSpeed.setAccess(2);

        OIDTreeNode node_ifPromiscuousMode = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.16");
        node_ifPromiscuousMode.setMibNodeName("IfPromiscuousMode");
        node_ifPromiscuousMode.setTableColumnNode(true);
        node_ifPromiscuousMode.setRealSyntaxType((byte) 2);
        node_ifPromiscuousMode.setObjectName("iReasoning:name=IfXTable");
        node_ifPromiscuousMode.setAccess(3);

        OIDTreeNode node_ifConnectorPresent = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.17");
        node_ifConnectorPresent.setMibNodeName("IfConnectorPresent");
        node_ifConnectorPresent.setTableColumnNode(true);
        node_ifConnectorPresent.setRealSyntaxType((byte) 2);
        node_ifConnectorPresent.setObjectName("iReasoning:name=IfXTable");
        node_ifConnectorPresent.setAccess(2);

        OIDTreeNode node_ifAlias = node_ifXEntry.addChild(".1.3.6.1.2.1.31.1.1.1.18");
        node_ifAlias.setMibNodeName("IfAlias");
        node_ifAlias.setTableColumnNode(true);
        node_ifAlias.setRealSyntaxType((byte) 1);
        node_ifAlias.setObjectName("iReasoning:name=IfXTable");
        node_ifAlias.setAccess(3);

        OIDTreeNode node_ifStackTable = node_ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.2");
        node_ifStackTable.setMibNodeName("IfStackTable");
        node_ifStackTable.setObjectName("iReasoning:name=IfStackTable");
        node_ifStackTable.setTableNode(true);
        // The row-status OID is given as an SnmpOID object, not a string. It equals the OID of the
        // IfStackStatus column created below, at arc 3 of the entry. If that column's OID changes,
        // this value must be changed with it or the two no longer match.
        node_ifStackTable.setRowStatusOID(new SnmpOID(".1.3.6.1.2.1.31.1.2.1.3"));

        OIDTreeNode node_ifStackEntry = node_ifStackTable.addChild(".1.3.6.1.2.1.31.1.2.1");
        node_ifStackEntry.setMibNodeName("IfStackEntry");

        // Both IfStackTable index columns, higher and lower layer, get access code 0. The only
        // other column with code 0 is IfRcvAddressAddress.
        OIDTreeNode node_ifStackHigherLayer = node_ifStackEntry.addChild(".1.3.6.1.2.1.31.1.2.1.1");
        node_ifStackHigherLayer.setMibNodeName("IfStackHigherLayer");
        node_ifStackHigherLayer.setTableColumnNode(true);
        node_ifStackHigherLayer.setRealSyntaxType((byte) 2);
        node_ifStackHigherLayer.setObjectName("iReasoning:name=IfStackTable");
        node_ifStackHigherLayer.setAccess(0);

        OIDTreeNode node_ifStackLowerLayer = node_ifStackEntry.addChild(".1.3.6.1.2.1.31.1.2.1.2");
        node_ifStackLowerLayer.setMibNodeName("IfStackLowerLayer");
        node_ifStackLowerLayer.setTableColumnNode(true);
        node_ifStackLowerLayer.setRealSyntaxType((byte) 2);
        node_ifStackLowerLayer.setObjectName("iReasoning:name=IfStackTable");
        node_ifStackLowerLayer.setAccess(0);

        OIDTreeNode node_ifStackStatus = node_ifStackEntry.addChild(".1.3.6.1.2.1.31.1.2.1.3");
        node_ifStackStatus.setMibNodeName("IfStackStatus");
        node_ifStackStatus.setTableColumnNode(true);
        node_ifStackStatus.setRealSyntaxType((byte) 2);
        node_ifStackStatus.setObjectName("iReasoning:name=IfStackTable");
        // IfStackStatus, the column named by the table's row-status OID, gets access code 4,
        // unlike the index columns before it.
        node_ifStackStatus.setAccess(4);

        OIDTreeNode node_ifTestTable = node_ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.3");
        node_ifTestTable.setMibNodeName("IfTestTable");
        node_ifTestTable.setObjectName("iReasoning:name=IfTestTable");
        // IfTestTable is built like the other ifMIB tables but gets no row-status OID, unlike
        // IfStackTable and IfRcvAddressTable.
        node_ifTestTable.setTableNode(true);

        OIDTreeNode node_ifTestEntry = node_ifTestTable.addChild(".1.3.6.1.2.1.31.1.3.1");
        node_ifTestEntry.setMibNodeName("IfTestEntry");

        OIDTreeNode node_ifTestId = node_ifTestEntry.addChild(".1.3.6.1.2.1.31.1.3.1.1");
        node_ifTestId.setMibNodeName("IfTestId");
        node_ifTestId.setTableColumnNode(true);
        node_ifTestId.setRealSyntaxType((byte) 2);
        node_ifTestId.setObjectName("iReasoning:name=IfTestTable");
        // In IfTestTable, ifTestId, ifTestStatus, ifTestType and ifTestOwner use access code 3.
        // ifTestResult and ifTestCode use access code 2.
        node_ifTestId.setAccess(3);

        OIDTreeNode node_ifTestStatus = node_ifTestEntry.addChild(".1.3.6.1.2.1.31.1.3.1.2");
        node_ifTestStatus.setMibNodeName("IfTestStatus");
        node_ifTestStatus.setTableColumnNode(true);
        node_ifTestStatus.setRealSyntaxType((byte) 2);
        node_ifTestStatus.setObjectName("iReasoning:name=IfTestTable");
        node_ifTestStatus.setAccess(3);

        OIDTreeNode node_ifTestType = node_ifTestEntry.addChild(".1.3.6.1.2.1.31.1.3.1.3");
        node_ifTestType.setMibNodeName("IfTestType");
        node_ifTestType.setTableColumnNode(true);
        node_ifTestType.setRealSyntaxType((byte) 0);
        node_ifTestType.setObjectName("iReasoning:name=IfTestTable");
        node_ifTestType.setAccess(3);

        OIDTreeNode node_ifTestResult = node_ifTestEntry.addChild(".1.3.6.1.2.1.31.1.3.1.4");
        node_ifTestResult.setMibNodeName("IfTestResult");
        node_ifTestResult.setTableColumnNode(true);
        node_ifTestResult.setRealSyntaxType((byte) 2);
        node_ifTestResult.setObjectName("iReasoning:name=IfTestTable");
        node_ifTestResult.setAccess(2);

        OIDTreeNode node_ifTestCode = node_ifTestEntry.addChild(".1.3.6.1.2.1.31.1.3.1.5");
        node_ifTestCode.setMibNodeName("IfTestCode");
        node_ifTestCode.setTableColumnNode(true);
        node_ifTestCode.setRealSyntaxType((byte) 0);
        node_ifTestCode.setObjectName("iReasoning:name=IfTestTable");
        node_ifTestCode.setAccess(2);

        OIDTreeNode node_ifTestOwner = node_ifTestEntry.addChild(".1.3.6.1.2.1.31.1.3.1.6");
        node_ifTestOwner.setMibNodeName("IfTestOwner");
        node_ifTestOwner.setTableColumnNode(true);
        node_ifTestOwner.setRealSyntaxType((byte) 1);
        node_ifTestOwner.setObjectName("iReasoning:name=IfTestTable");
        node_ifTestOwner.setAccess(3);

        OIDTreeNode node_ifRcvAddressTable = node_ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.4");
        node_ifRcvAddressTable.setMibNodeName("IfRcvAddressTable");
        node_ifRcvAddressTable.setObjectName("iReasoning:name=IfRcvAddressTable");
        node_ifRcvAddressTable.setTableNode(true);
        // The row-status OID here points at arc 2 of the entry, IfRcvAddressStatus, not at the
        // last column. The value must equal that column's OID exactly.
        node_ifRcvAddressTable.setRowStatusOID(new SnmpOID(".1.3.6.1.2.1.31.1.4.1.2"));

        OIDTreeNode node_ifRcvAddressEntry = node_ifRcvAddressTable.addChild(".1.3.6.1.2.1.31.1.4.1");
        node_ifRcvAddressEntry.setMibNodeName("IfRcvAddressEntry");

        OIDTreeNode node_ifRcvAddressAddress = node_ifRcvAddressEntry.addChild(".1.3.6.1.2.1.31.1.4.1.1");
        node_ifRcvAddressAddress.setMibNodeName("IfRcvAddressAddress");
        node_ifRcvAddressAddress.setTableColumnNode(true);
        node_ifRcvAddressAddress.setRealSyntaxType((byte) 1);
        node_ifRcvAddressAddress.setObjectName("iReasoning:name=IfRcvAddressTable");
        // The address column gets access code 0, like the IfStackTable index columns.
        node_ifRcvAddressAddress.setAccess(0);

        OIDTreeNode node_ifRcvAddressStatus = node_ifRcvAddressEntry.addChild(".1.3.6.1.2.1.31.1.4.1.2");
        node_ifRcvAddressStatus.setMibNodeName("IfRcvAddressStatus");
        node_ifRcvAddressStatus.setTableColumnNode(true);
        node_ifRcvAddressStatus.setRealSyntaxType((byte) 2);
        node_ifRcvAddressStatus.setObjectName("iReasoning:name=IfRcvAddressTable");
        // Both IfRcvAddressStatus and IfRcvAddressType get access code 4, although only
        // IfRcvAddressStatus is named as the row-status column.
        node_ifRcvAddressStatus.setAccess(4);

        OIDTreeNode node_ifRcvAddressType = node_ifRcvAddressEntry.addChild(".1.3.6.1.2.1.31.1.4.1.3");
        node_ifRcvAddressType.setMibNodeName("IfRcvAddressType");
        node_ifRcvAddressType.setTableColumnNode(true);
        node_ifRcvAddressType.setRealSyntaxType((byte) 2);
        node_ifRcvAddressType.setObjectName("iReasoning:name=IfRcvAddressTable");
        node_ifRcvAddressType.setAccess(4);

        // A scalar under ifMIBObjects: its OID carries the ".0" suffix and is attached directly to
        // the group, so no node exists for arc 5 alone. Its object name, IfMIBObjectsGroup, is
        // shared with the next scalar.
        OIDTreeNode node_ifTableLastChange = node_ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.5.0");
        node_ifTableLastChange.setMibNodeName("IfTableLastChange");
        node_ifTableLastChange.setScalarNode(true);
        node_ifTableLastChange.setRealSyntaxType((byte) 7);
        node_ifTableLastChange.setObjectName("iReasoning:name=IfMIBObjectsGroup");
        node_ifTableLastChange.setAccess(2);

        // ifStackLastChange repeats the steps used for ifTableLastChange, with syntax code 7,
        // access code 2 and the same group object name.
        OIDTreeNode node_ifStackLastChange = node_ifMIBObjects.addChild(".1.3.6.1.2.1.31.1.6.0");
        node_ifStackLastChange.setMibNodeName("IfStackLastChange");
        node_ifStackLastChange.setScalarNode(true);
        node_ifStackLastChange.setRealSyntaxType((byte) 7);
        node_ifStackLastChange.setObjectName("iReasoning:name=IfMIBObjectsGroup");
        node_ifStackLastChange.setAccess(2);

        // The conformance branch holds only structure. IfConformance, IfGroups and IfCompliances
        // are flagged as groups, and their children receive just a name.
        OIDTreeNode node_ifConformance = node_ifMIB.addChild(".1.3.6.1.2.1.31.2");
        node_ifConformance.setMibNodeName("IfConformance");
        node_ifConformance.setGroupNode(true);

        OIDTreeNode node_ifGroups = node_ifConformance.addChild(".1.3.6.1.2.1.31.2.1");
        node_ifGroups.setMibNodeName("IfGroups");
        node_ifGroups.setGroupNode(true);

        OIDTreeNode node_ifGeneralGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.1");
        // The conformance group nodes get only a node name: no flag, syntax code, object name or
        // access code. This holds for all twelve entries at arcs 1 to 12.
        node_ifGeneralGroup.setMibNodeName("IfGeneralGroup");

        OIDTreeNode node_ifFixedLengthGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.2");
        node_ifFixedLengthGroup.setMibNodeName("IfFixedLengthGroup");

        OIDTreeNode node_ifHCFixedLengthGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.3");
        node_ifHCFixedLengthGroup.setMibNodeName("IfHCFixedLengthGroup");

        OIDTreeNode node_ifPacketGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.4");
        node_ifPacketGroup.setMibNodeName("IfPacketGroup");

        OIDTreeNode node_ifHCPacketGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.5");
        node_ifHCPacketGroup.setMibNodeName("IfHCPacketGroup");

        OIDTreeNode node_ifVHCPacketGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.6");
        node_ifVHCPacketGroup.setMibNodeName("IfVHCPacketGroup");

        OIDTreeNode node_ifRcvAddressGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.7");
        node_ifRcvAddressGroup.setMibNodeName("IfRcvAddressGroup");

        OIDTreeNode node_ifTestGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.8");
        node_ifTestGroup.setMibNodeName("IfTestGroup");

        OIDTreeNode node_ifStackGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.9");
        node_ifStackGroup.setMibNodeName("IfStackGroup");

        OIDTreeNode node_ifGeneralInformationGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.10");
        node_ifGeneralInformationGroup.setMibNodeName("IfGeneralInformationGroup");

        OIDTreeNode node_ifStackGroup2 = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.11");
        node_ifStackGroup2.setMibNodeName("IfStackGroup2");

        OIDTreeNode node_ifOldObjectsGroup = node_ifGroups.addChild(".1.3.6.1.2.1.31.2.1.12");
        node_ifOldObjectsGroup.setMibNodeName("IfOldObjectsGroup");

        OIDTreeNode node_ifCompliances = node_ifConformance.addChild(".1.3.6.1.2.1.31.2.2");
        node_ifCompliances.setMibNodeName("IfCompliances");
        node_ifCompliances.setGroupNode(true);

        // The two compliance nodes, at arcs 1 and 2 under IfCompliances, likewise carry only a
        // name.
        OIDTreeNode node_ifCompliance = node_ifCompliances.addChild(".1.3.6.1.2.1.31.2.2.1");
        node_ifCompliance.setMibNodeName("IfCompliance");

        OIDTreeNode node_ifCompliance2 = node_ifCompliances.addChild(".1.3.6.1.2.1.31.2.2.2");
        node_ifCompliance2.setMibNodeName("IfCompliance2");

        ///////////////////////////////////////////
        //snmpV2
        ///////////////////////////////////////////
        OIDTreeNode node_snmpV2 = node_internet.addChild(".1.3.6.1.6");
        // The snmpV2 node is a child of the internet node, not of mgmt. This lets the single tree
        // cover both ".1.3.6.1.2" and ".1.3.6.1.6" under the shared root.
        node_snmpV2.setMibNodeName("SnmpV2");

        OIDTreeNode node_snmpModules = node_snmpV2.addChild(".1.3.6.1.6.3");
        node_snmpModules.setMibNodeName("SnmpModules");

        OIDTreeNode node_snmpMIB = node_snmpModules.addChild(".1.3.6.1.6.3.1");
        node_snmpMIB.setMibNodeName("SnmpMIB");

        OIDTreeNode node_snmpMIBObjects = node_snmpMIB.addChild(".1.3.6.1.6.3.1.1");
        node_snmpMIBObjects.setMibNodeName("SnmpMIBObjects");
        // SnmpMIBObjects, SnmpTraps and SnmpSet are flagged as group nodes. SnmpV2, SnmpModules
        // and SnmpMIB above them are not.
        node_snmpMIBObjects.setGroupNode(true);

        OIDTreeNode node_snmpTraps = node_snmpMIBObjects.addChild(".1.3.6.1.6.3.1.1.5");
        node_snmpTraps.setMibNodeName("SnmpTraps");
        node_snmpTraps.setGroupNode(true);

        // The trap nodes at arcs 1 through 5 under SnmpTraps get only a name, with no object name,
        // syntax code or access code, the same as the conformance nodes.
        OIDTreeNode node_coldStart = node_snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.1");
        node_coldStart.setMibNodeName("ColdStart");

        OIDTreeNode node_warmStart = node_snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.2");
        node_warmStart.setMibNodeName("WarmStart");

        OIDTreeNode node_linkDown = node_snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.3");
        node_linkDown.setMibNodeName("LinkDown");

        OIDTreeNode node_linkUp = node_snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.4");
        node_linkUp.setMibNodeName("LinkUp");

        OIDTreeNode node_authenticationFailure = node_snmpTraps.addChild(".1.3.6.1.6.3.1.1.5.5");
        node_authenticationFailure.setMibNodeName("AuthenticationFailure");

        OIDTreeNode node_snmpSet = node_snmpMIBObjects.addChild(".1.3.6.1.6.3.1.1.6");
        node_snmpSet.setMibNodeName("SnmpSet");
        node_snmpSet.setGroupNode(true);

        // The only scalar in the snmpV2 branch: ".0" suffix, attached directly to SnmpSet, syntax
        // code 2 and access code 3. Its object name, SnmpSetGroup, is its own and is shared with
        // no other node.
        OIDTreeNode node_snmpSetSerialNo = node_snmpSet.addChild(".1.3.6.1.6.3.1.1.6.1.0");
        node_snmpSetSerialNo.setMibNodeName("SnmpSetSerialNo");
        node_snmpSetSerialNo.setScalarNode(true);
        node_snmpSetSerialNo.setRealSyntaxType((byte) 2);
        node_snmpSetSerialNo.setObjectName("iReasoning:name=SnmpSetGroup");
        node_snmpSetSerialNo.setAccess(3);

        // The cache is filled only here, after the last node is attached, so getTree returns the
        // complete tree. The value returned here is the same object that later calls get from
        // _root.
        _root = node_IF_MIB;
        return node_IF_MIB;
    }

}
