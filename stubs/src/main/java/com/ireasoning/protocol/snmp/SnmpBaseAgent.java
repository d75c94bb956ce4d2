// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import com.ireasoning.protocol.Listener;
import com.ireasoning.protocol.Msg;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.CounterEvent;
import org.snmp4j.event.CounterListener;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.management.Attribute;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * An SNMP v1/v2c agent over UDP (SNMP4J underneath). It reaches every group and table of its OID
 * tree through the MBean server, under the object name of the tree node.
 */
public abstract class SnmpBaseAgent implements CommandResponder, CounterListener
{
    protected OIDTreeNode _root;
    protected MBeanServer _mbeanServer;
    protected DefaultAgentConfig _config;
    private final int _port;
    private Snmp _snmp;
    private Thread _keepAlive;
    private final AgentStats _stats = new AgentStats();
    private final List<Listener> _listeners = new CopyOnWriteArrayList<>();
    private List<OIDTreeNode> _objects;

    private static volatile SnmpBaseAgent _lastStarted;
    private static volatile long _startTime = System.currentTimeMillis();
    private static final Object MISSING = new Object();

    /** Reads the config (a file name or a DefaultAgentConfig) and starts at once. */
    public SnmpBaseAgent(Object configFileNameOrConfig) throws Exception
    {
        this(null, -1, configFileNameOrConfig, true);
    }

    public SnmpBaseAgent(MBeanServer server, int port, String configFile) throws Exception
    {
        this(server, port, configFile, true);
    }

    public SnmpBaseAgent(MBeanServer server, int port, String configFile, boolean start) throws Exception
    {
        this(server, port, (Object) configFile, start);
    }

    private SnmpBaseAgent(MBeanServer server, int port, Object config, boolean start) throws Exception
    {
        _mbeanServer = server != null ? server : ManagementFactory.getPlatformMBeanServer();
        _config = config instanceof DefaultAgentConfig ? (DefaultAgentConfig) config : new DefaultAgentConfig((String) config);
        _port = port > 0 ? port : _config.getPort();
        if (start)
        {
            start();
        }
    }

    protected abstract void setOIDTree();

    protected abstract void registerMBeans() throws SnmpException;

    /** Called by stop(); a subclass overrides it to unregister what registerMBeans registered. */
    protected void unregisterMBeans()
    {
    }

    /** Builds the tree, registers the MBeans and serves the UDP port. Does nothing while running. */
    public synchronized void start() throws Exception
    {
        if (_snmp != null)
        {
            return;
        }
        setOIDTree();
        registerMBeans();
        _objects = new ArrayList<>();
        collectObjects(_root, _objects);
        MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
        dispatcher.addMessageProcessingModel(new MPv1());
        dispatcher.addMessageProcessingModel(new MPv2c());
        dispatcher.addCounterListener(this);
        Snmp snmp = new Snmp(dispatcher, new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("0.0.0.0"), _port)));
        snmp.addCommandResponder(this);
        snmp.listen();
        _snmp = snmp;
        // SNMP4J listens on a daemon thread; this one keeps the program running until stop().
        _keepAlive = new Thread(() -> {
            try
            {
                Thread.sleep(Long.MAX_VALUE);
            }
            catch (InterruptedException e)
            {
            }
        }, "snmp-agent");
        _keepAlive.start();
        _startTime = System.currentTimeMillis();
        _lastStarted = this;
    }

    /** Frees the port and calls unregisterMBeans(). */
    public synchronized void stop() throws Exception
    {
        if (_snmp == null)
        {
            return;
        }
        _snmp.close();
        _snmp = null;
        _keepAlive.interrupt();
        unregisterMBeans();
    }

    public AgentStats getAgentStats()
    {
        return _stats;
    }

    public void addAgentEventListener(Listener listener)
    {
        _listeners.add(listener);
    }

    protected void fireEvent(Msg msg)
    {
        for (Listener l : _listeners)
        {
            l.handleMsg(this, msg);
        }
    }

    /** Hundredths of a second since the last agent started. */
    public static long getSysUpTime()
    {
        return (System.currentTimeMillis() - _startTime) / 10;
    }

    /** Sends a v1 coldStart trap from the last started agent to each trap sink of its config. */
    public static void sendV1ColdStartTrap()
    {
        if (_lastStarted != null)
        {
            _lastStarted.sendV1Trap(PDUv1.COLDSTART);
        }
    }

    private void sendV1Trap(int genericTrap)
    {
        for (String[] sink : _config.getTrapSinks())
        {
            try
            {
                PDUv1 trap = new PDUv1();
                trap.setType(PDU.V1TRAP);
                trap.setEnterprise(new OID(SnmpConstants.snmpTraps));
                trap.setAgentAddress(new IpAddress(InetAddress.getLocalHost()));
                trap.setGenericTrap(genericTrap);
                trap.setTimestamp(getSysUpTime());
                CommunityTarget<UdpAddress> target = new CommunityTarget<>(
                        new UdpAddress(InetAddress.getByName(sink[0]), Integer.parseInt(sink[1])), new OctetString(sink[2]));
                target.setVersion(SnmpConstants.version1);
                _snmp.send(trap, target);
                _stats.increment(AgentStats.OUT_TRAPS, 1);
                _stats.increment(AgentStats.OUT_PKTS, 1);
            }
            catch (Exception e)
            {
                com.ireasoning.util.Logger.error(e);
            }
        }
    }

    public void incrementCounter(CounterEvent event)
    {
        if (SnmpConstants.snmpInBadVersions.equals(event.getOid()))
        {
            _stats.increment(AgentStats.IN_BAD_VERSIONS, 1);
            _stats.increment(AgentStats.IN_PKTS, 1);
        }
        else if (SnmpConstants.snmpInASNParseErrs.equals(event.getOid()))
        {
            _stats.increment(AgentStats.IN_ASN_PARSE_ERRS, 1);
            _stats.increment(AgentStats.IN_PKTS, 1);
        }
    }

    public <A extends org.snmp4j.smi.Address> void processPdu(CommandResponderEvent<A> event)
    {
        PDU request = event.getPDU();
        String ip = event.getPeerAddress() instanceof IpAddress
                ? ((IpAddress) event.getPeerAddress()).getInetAddress().getHostAddress() : String.valueOf(event.getPeerAddress());
        SnmpPdu pdu = new SnmpPdu(request, ip);
        _stats.increment(AgentStats.IN_PKTS, 1);
        switch (request.getType())
        {
            case PDU.GET: _stats.increment(AgentStats.IN_GET_REQUESTS, 1); break;
            case PDU.GETNEXT: _stats.increment(AgentStats.IN_GET_NEXTS, 1); break;
            case PDU.SET: _stats.increment(AgentStats.IN_SET_REQUESTS, 1); break;
            case PDU.RESPONSE: _stats.increment(AgentStats.IN_GET_RESPONSES, 1); return;
            case PDU.GETBULK: break;
            case PDU.TRAP: case PDU.V1TRAP: _stats.increment(AgentStats.IN_TRAPS, 1); return;
            default: return;
        }
        event.setProcessed(true);
        String community = new String(event.getSecurityName(), StandardCharsets.ISO_8859_1);
        boolean set = request.getType() == PDU.SET;
        boolean allowed = community.equals(_config.getWriteCommunity()) || (!set && community.equals(_config.getReadCommunity()));
        if (!allowed)
        {
            boolean badUse = set && community.equals(_config.getReadCommunity());
            _stats.increment(badUse ? AgentStats.IN_BAD_COMMUNITY_USES : AgentStats.IN_BAD_COMMUNITY_NAMES, 1);
            fireEvent(new AgentEvent(AgentEvent.AUTHENTICATION_FAILURE, pdu));
            if (_stats.isSnmpEnableAuthenTraps())
            {
                sendV1Trap(PDUv1.AUTHENTICATIONFAILURE);
            }
            return;
        }
        boolean v1 = event.getMessageProcessingModel() == org.snmp4j.mp.MessageProcessingModel.MPv1;
        PDU response = (PDU) request.clone();
        response.setType(PDU.RESPONSE);
        response.setErrorStatus(0);
        response.setErrorIndex(0);
        try
        {
            if (set)
            {
                processSet(request, response, pdu, v1);
            }
            else
            {
                processGet(request, response, pdu, v1, event.getMaxSizeResponsePDU());
            }
        }
        catch (Exception e)
        {
            com.ireasoning.util.Logger.error(e);
            response = (PDU) request.clone();
            response.setType(PDU.RESPONSE);
            response.setErrorStatus(PDU.genErr);
            response.setErrorIndex(1);
        }
        switch (response.getErrorStatus())
        {
            case PDU.noError: break;
            case PDU.tooBig: _stats.increment(AgentStats.OUT_TOO_BIGS, 1); break;
            case PDU.noSuchName: _stats.increment(AgentStats.OUT_NO_SUCH_NAMES, 1); break;
            case PDU.badValue: _stats.increment(AgentStats.OUT_BAD_VALUES, 1); break;
            default: _stats.increment(AgentStats.OUT_GEN_ERRS, 1); break;
        }
        try
        {
            event.getMessageDispatcher().returnResponsePdu(event.getMessageProcessingModel(), event.getSecurityModel(),
                    event.getSecurityName(), event.getSecurityLevel(), response, event.getMaxSizeResponsePDU(),
                    event.getStateReference(), new StatusInformation());
            _stats.increment(AgentStats.OUT_GET_RESPONSES, 1);
            _stats.increment(AgentStats.OUT_PKTS, 1);
        }
        catch (Exception e)
        {
            com.ireasoning.util.Logger.error(e);
        }
    }

    // ---------------------------------------------------------------- reads

    private void processGet(PDU request, PDU response, SnmpPdu pdu, boolean v1, int maxSize) throws Exception
    {
        List<? extends VariableBinding> in = request.getVariableBindings();
        List<VariableBinding> out = new ArrayList<>();
        int type = request.getType();
        int nonRepeaters = type == PDU.GETBULK ? Math.min(Math.max(request.getNonRepeaters(), 0), in.size()) : in.size();
        for (int i = 0; i < nonRepeaters; i++)
        {
            SnmpOID oid = new SnmpOID(in.get(i).getOid().getValue());
            VariableBinding vb = type == PDU.GET ? new VariableBinding(in.get(i).getOid(), get(oid, pdu)) : next(oid, pdu);
            if (v1 && (vb.getVariable().isException()))
            {
                response.setErrorStatus(PDU.noSuchName);
                response.setErrorIndex(i + 1);
                return;
            }
            out.add(vb);
        }
        if (type == PDU.GETBULK && nonRepeaters < in.size())
        {
            List<VariableBinding> last = new ArrayList<>(in.subList(nonRepeaters, in.size()));
            for (int r = 0; r < Math.max(request.getMaxRepetitions(), 0) && out.size() < 1000; r++)
            {
                boolean allEnd = true;
                for (int j = 0; j < last.size(); j++)
                {
                    VariableBinding prev = last.get(j);
                    VariableBinding vb = prev.getVariable().isException() && r > 0 ? prev
                            : next(new SnmpOID(prev.getOid().getValue()), pdu);
                    allEnd &= vb.getVariable().isException();
                    last.set(j, vb);
                    out.add(vb);
                }
                if (allEnd)
                {
                    break;
                }
            }
        }
        response.setVariableBindings(out);
        while (type == PDU.GETBULK && response.size() > 0 && response.getBERLength() > maxSize)
        {
            response.trim();
        }
        _stats.increment(AgentStats.IN_TOTAL_REQ_VARS, out.size());
    }

    /** The value of this exact instance, or a noSuchObject / noSuchInstance exception value. */
    private Variable get(SnmpOID oid, SnmpPdu pdu) throws Exception
    {
        for (OIDTreeNode node : _objects)
        {
            if (node.isScalarNode())
            {
                if (oid.equals(node.getName()))
                {
                    Variable v = readScalar(node, pdu);
                    return v == null ? Null.noSuchObject : v;
                }
            }
            else if (oid.startsWith(node.getName()))
            {
                OIDTreeNode column = columnOf(node, oid);
                if (column == null || column.getAccess() == 0 || !isRegistered(node))
                {
                    return Null.noSuchObject;
                }
                SnmpTableEntry entry = (SnmpTableEntry) call(node, "getOID", oid);
                if (entry == null || entry == MISSING)
                {
                    return Null.noSuchInstance;
                }
                entry.setOID(oid);
                Variable v = readColumn(node, column, entry, pdu);
                return v == null ? Null.noSuchObject : v;
            }
        }
        return Null.noSuchObject;
    }

    /** The first instance after oid with its value, or oid with endOfMibView. */
    private VariableBinding next(SnmpOID oid, SnmpPdu pdu) throws Exception
    {
        for (OIDTreeNode node : _objects)
        {
            if (node.isScalarNode())
            {
                if (node.getName().compareTo(oid) > 0)
                {
                    Variable v = readScalar(node, pdu);
                    if (v != null)
                    {
                        return new VariableBinding(new OID(node.getName().getValue()), v);
                    }
                }
            }
            else if ((node.getName().compareTo(oid) > 0 || oid.startsWith(node.getName())) && isRegistered(node))
            {
                SnmpOID from = oid;
                while (true)
                {
                    Object found = call(node, "getNextOID", from);
                    if (found == null || found == MISSING)
                    {
                        break;
                    }
                    SnmpTableEntry entry = (SnmpTableEntry) found;
                    SnmpOID instance = entry.getOID();
                    if (instance == null || instance.compareTo(from) <= 0)
                    {
                        break;
                    }
                    OIDTreeNode column = columnOf(node, instance);
                    Variable v = column == null || column.getAccess() == 0 ? null : readColumn(node, column, entry, pdu);
                    if (v != null)
                    {
                        return new VariableBinding(new OID(instance.getValue()), v);
                    }
                    from = instance;
                }
            }
        }
        return new VariableBinding(new OID(oid.getValue()), Null.endOfMibView);
    }

    private Variable readScalar(OIDTreeNode node, SnmpPdu pdu) throws Exception
    {
        if (!isRegistered(node))
        {
            return null;
        }
        Object value = noPdu(node) ? attribute(node) : call(node, "get" + node.getMibNodeName(), pdu);
        return toVariable(value);
    }

    private Variable readColumn(OIDTreeNode table, OIDTreeNode column, SnmpTableEntry entry, SnmpPdu pdu) throws Exception
    {
        String op = "get" + column.getMibNodeName();
        return toVariable(noPdu(table) ? call(table, op, entry) : call(table, op, entry, pdu));
    }

    private static Variable toVariable(Object value)
    {
        if (value instanceof Integer)
        {
            return new Integer32((Integer) value);
        }
        if (value instanceof String)
        {
            return new OctetString(((String) value).getBytes(StandardCharsets.ISO_8859_1));
        }
        if (value instanceof SnmpDataType)
        {
            return ((SnmpDataType) value).toVariable();
        }
        if (value == MISSING)
        {
            return null;
        }
        throw new SnmpException("Cannot send a value of " + value);
    }

    // ---------------------------------------------------------------- sets

    private void processSet(PDU request, PDU response, SnmpPdu pdu, boolean v1) throws Exception
    {
        List<? extends VariableBinding> in = request.getVariableBindings();
        List<SnmpVarBind> varbinds = new ArrayList<>();
        OIDTreeNode[] nodes = new OIDTreeNode[in.size()];
        OIDTreeNode[] columns = new OIDTreeNode[in.size()];
        for (int i = 0; i < in.size(); i++)
        {
            SnmpOID oid = new SnmpOID(in.get(i).getOid().getValue());
            Variable value = in.get(i).getVariable();
            varbinds.add(new SnmpVarBind(oid, SnmpDataType.fromVariable(value)));
            int error = PDU.noError;
            for (OIDTreeNode node : _objects)
            {
                if (node.isScalarNode() ? oid.equals(node.getName()) : oid.startsWith(node.getName()))
                {
                    nodes[i] = node;
                    columns[i] = node.isScalarNode() ? node : columnOf(node, oid);
                }
            }
            OIDTreeNode target = columns[i];
            if (target == null || !isRegistered(nodes[i]) || target.getAccess() == 0)
            {
                error = v1 ? PDU.noSuchName : (nodes[i] != null && !nodes[i].isScalarNode() ? PDU.noCreation : PDU.notWritable);
            }
            else if (target.getAccess() < 3)
            {
                error = v1 ? PDU.readOnly : PDU.notWritable;
            }
            else if (value.getSyntax() != syntaxOf(target.getRealSyntaxType()))
            {
                error = v1 ? PDU.badValue : PDU.wrongType;
            }
            if (error != PDU.noError)
            {
                response.setErrorStatus(error);
                response.setErrorIndex(i + 1);
                return;
            }
        }
        Set<Integer> done = new HashSet<>();
        for (int i = 0; i < in.size(); i++)
        {
            if (done.contains(i))
            {
                continue;
            }
            SnmpVarBind vb = varbinds.get(i);
            OIDTreeNode node = nodes[i];
            OIDTreeNode column = columns[i];
            Object value = toSetterValue(vb.getValue());
            if (node.isScalarNode())
            {
                if (noPdu(node))
                {
                    _mbeanServer.setAttribute(new ObjectName(node.getObjectName()), new Attribute(node.getMibNodeName(), value));
                }
                else if (call(node, "set" + node.getMibNodeName() + "Value", value, pdu) == MISSING)
                {
                    response.setErrorStatus(v1 ? PDU.readOnly : PDU.notWritable);
                    response.setErrorIndex(i + 1);
                    return;
                }
                continue;
            }
            Object found = call(node, "getOID", vb.getName());
            SnmpTableEntry entry = found == MISSING ? null : (SnmpTableEntry) found;
            if (Boolean.TRUE.equals(call(node, "preSetValue", entry, vb, varbinds)))
            {
                continue;
            }
            boolean rowStatus = column.getName().equals(node.getRowStatusOID());
            int status = vb.getValue() instanceof SnmpInt ? ((SnmpInt) vb.getValue()).getValue() : 0;
            if (entry == null && rowStatus && (status == 4 || status == 5))
            {
                createRow(node, vb.getName().suboid(column.getName().getLength(), vb.getName().getLength()), status,
                        varbinds, done);
                continue;
            }
            if (entry == null)
            {
                response.setErrorStatus(v1 ? PDU.noSuchName : PDU.noCreation);
                response.setErrorIndex(i + 1);
                return;
            }
            if (rowStatus && status == 6)
            {
                entry._table.deleteRow(entry);
                continue;
            }
            entry.setOID(vb.getName());
            Object result = noPdu(node) ? call(node, "set" + column.getMibNodeName(), entry, value)
                    : call(node, "set" + column.getMibNodeName() + "Value", entry, value, pdu);
            if (result == MISSING)
            {
                response.setErrorStatus(v1 ? PDU.readOnly : PDU.notWritable);
                response.setErrorIndex(i + 1);
                return;
            }
        }
        _stats.increment(AgentStats.IN_TOTAL_SET_VARS, in.size());
    }

    /** A new row: each varbind of that index set on it, its status active(1) or notInService(2). */
    private void createRow(OIDTreeNode table, SnmpOID index, int status, List<SnmpVarBind> varbinds, Set<Integer> done)
            throws Exception
    {
        SnmpTableEntry entry = (SnmpTableEntry) call(table, "newEntryInstance");
        entry.setIndexSuffix(index.toString());
        List<OIDTreeNode> columns = table.getFirstChild().getChildren();
        int statusPosition = 0;
        for (int c = 0; c < columns.size(); c++)
        {
            SnmpOID col = columns.get(c).getName();
            if (col.equals(table.getRowStatusOID()))
            {
                statusPosition = c;
            }
            for (int i = 0; i < varbinds.size(); i++)
            {
                SnmpOID name = varbinds.get(i).getName();
                if (name.startsWith(col) && name.suboid(col.getLength(), name.getLength()).equals(index))
                {
                    entry.set(c, varbinds.get(i).getValue());
                    done.add(i);
                }
            }
        }
        entry.set(statusPosition, new SnmpInt(status == 4 ? 1 : 2));
        entry.addRow();
    }

    /** A setter gets an INTEGER as Integer, an OCTET STRING as String, and any other value as itself. */
    private static Object toSetterValue(SnmpDataType value)
    {
        if (value instanceof SnmpInt)
        {
            return ((SnmpInt) value).getValue();
        }
        if (value instanceof SnmpOctetString)
        {
            return ((SnmpOctetString) value).toString2();
        }
        return value;
    }

    private static int syntaxOf(byte type)
    {
        switch (type)
        {
            case 0: return new OID().getSyntax();
            case 1: return new OctetString().getSyntax();
            case 2: return new Integer32().getSyntax();
            case 3: return new IpAddress().getSyntax();
            case 4: return new Gauge32().getSyntax();
            case 5: return new Counter32().getSyntax();
            case 6: return new Counter64().getSyntax();
            default: return new TimeTicks().getSyntax();
        }
    }

    // ---------------------------------------------------------------- the tree and the MBean server

    private static void collectObjects(OIDTreeNode node, List<OIDTreeNode> out)
    {
        if (node.isScalarNode() || node.isTableNode())
        {
            out.add(node);
            return;
        }
        for (OIDTreeNode child : node.getChildren())
        {
            collectObjects(child, out);
        }
    }

    /** The column node of a table that an instance OID lies under, or null. */
    private static OIDTreeNode columnOf(OIDTreeNode table, SnmpOID instance)
    {
        OIDTreeNode entry = table.getFirstChild();
        if (entry != null)
        {
            for (OIDTreeNode column : entry.getChildren())
            {
                if (instance.startsWith(column.getName()) && instance.getLength() > column.getName().getLength())
                {
                    return column;
                }
            }
        }
        return null;
    }

    private boolean isRegistered(OIDTreeNode node) throws Exception
    {
        return node.getObjectName() != null && _mbeanServer.isRegistered(new ObjectName(node.getObjectName()));
    }

    private static boolean noPdu(OIDTreeNode node) throws Exception
    {
        return "true".equals(new ObjectName(node.getObjectName()).getKeyProperty("noPdu"));
    }

    private Object attribute(OIDTreeNode node) throws Exception
    {
        ObjectName name = new ObjectName(node.getObjectName());
        for (MBeanAttributeInfo info : _mbeanServer.getMBeanInfo(name).getAttributes())
        {
            if (info.getName().equals(node.getMibNodeName()) && info.isReadable())
            {
                return _mbeanServer.getAttribute(name, info.getName());
            }
        }
        return MISSING;
    }

    /** Invokes the operation of the node's MBean that has this name and argument count, or gives MISSING. */
    private Object call(OIDTreeNode node, String operation, Object... args) throws Exception
    {
        ObjectName name = new ObjectName(node.getObjectName());
        for (MBeanOperationInfo info : _mbeanServer.getMBeanInfo(name).getOperations())
        {
            MBeanParameterInfo[] params = info.getSignature();
            if (info.getName().equals(operation) && params.length == args.length)
            {
                String[] signature = new String[params.length];
                for (int i = 0; i < params.length; i++)
                {
                    signature[i] = params[i].getType();
                }
                return _mbeanServer.invoke(name, operation, args, signature);
            }
        }
        return MISSING;
    }
}
