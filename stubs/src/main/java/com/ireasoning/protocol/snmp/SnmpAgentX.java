// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import com.ireasoning.protocol.Listener;
import com.ireasoning.util.Logger;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An agent that is also an AgentX master (RFC 2741): it takes subagent connections on TCP, answers
 * each of their PDUs with an agentx-Response, and tells its subagent listeners when a session opens
 * and when it closes or its connection goes away. Forwarding SNMP requests to the subagents is the
 * part of a master agent this stand-in does not rebuild.
 */
public abstract class SnmpAgentX extends SnmpBaseAgent
{
    private static final int OPEN = 1;
    private static final int CLOSE = 2;
    private static final int RESPONSE = 18;
    private static final int NETWORK_BYTE_ORDER = 0x10;

    private final List<Listener> _subagentListeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger _sessionIds = new AtomicInteger();
    private ServerSocket _agentxServer;

    public SnmpAgentX(String configFile, boolean start) throws Exception
    {
        super(null, -1, configFile, start);
    }

    /** Starts the SNMP side as start() does and takes AgentX subagents on the config's agentxPort. */
    public synchronized void startMasterAgent() throws Exception
    {
        start();
        if (_agentxServer != null)
        {
            return;
        }
        ServerSocket server = new ServerSocket(_config.getAgentxPort());
        _agentxServer = server;
        Thread accept = new Thread(() -> {
            try
            {
                while (true)
                {
                    Socket socket = server.accept();
                    Thread session = new Thread(() -> serve(socket), "agentx-session");
                    session.setDaemon(true);
                    session.start();
                }
            }
            catch (IOException e)
            {
                // the server socket was closed by stop()
            }
        }, "agentx-master");
        accept.setDaemon(true);
        accept.start();
    }

    public synchronized void stop() throws Exception
    {
        if (_agentxServer != null)
        {
            _agentxServer.close();
            _agentxServer = null;
        }
        super.stop();
    }

    /** The listener hears each SubagentEvent, and the agent's AgentEvents too. */
    public void addSubagentEventListener(Listener listener)
    {
        _subagentListeners.add(listener);
        addAgentEventListener(listener);
    }

    private void fireSubagentEvent(SubagentEvent event)
    {
        for (Listener l : _subagentListeners)
        {
            l.handleMsg(this, event);
        }
    }

    /** Reads the PDUs of one subagent connection and answers each. */
    private void serve(Socket socket)
    {
        String address = socket.getInetAddress().getHostAddress() + ":" + socket.getPort();
        Map<Integer, String> sessions = new HashMap<>();
        try (Socket s = socket)
        {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[20];
            while (true)
            {
                in.readFully(header);
                int flags = header[2] & 0xff;
                ByteBuffer h = ByteBuffer.wrap(header).order((flags & NETWORK_BYTE_ORDER) != 0 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
                int type = header[1] & 0xff;
                int sessionId = h.getInt(4);
                byte[] payload = new byte[h.getInt(16)];
                in.readFully(payload);
                ByteBuffer p = ByteBuffer.wrap(payload).order(h.order());
                if (type == RESPONSE)
                {
                    continue;
                }
                if (type == OPEN)
                {
                    sessionId = _sessionIds.incrementAndGet();
                    p.position(4);
                    p.position(p.position() + 4 + 4 * (p.get(p.position()) & 0xff)); // o.id
                    byte[] descr = new byte[p.getInt()];
                    p.get(descr);
                    sessions.put(sessionId, new String(descr, StandardCharsets.UTF_8));
                    fireSubagentEvent(new SubagentEvent(SubagentEvent.OPEN, sessions.get(sessionId), address));
                }
                else if (type == CLOSE && sessions.containsKey(sessionId))
                {
                    fireSubagentEvent(new SubagentEvent(SubagentEvent.CLOSE, sessions.remove(sessionId), address));
                }
                // agentx-Response: the request's ids, then sysUpTime, error 0 and index 0
                ByteBuffer r = ByteBuffer.allocate(28).order(h.order());
                r.put((byte) 1).put((byte) RESPONSE).put((byte) (flags & NETWORK_BYTE_ORDER)).put((byte) 0);
                r.putInt(sessionId).putInt(h.getInt(8)).putInt(h.getInt(12)).putInt(8);
                r.putInt((int) getSysUpTime()).putShort((short) 0).putShort((short) 0);
                out.write(r.array());
                out.flush();
            }
        }
        catch (Exception e)
        {
            Logger.debug("AgentX connection from " + address + " ended: " + e);
        }
        for (Map.Entry<Integer, String> gone : sessions.entrySet())
        {
            fireSubagentEvent(new SubagentEvent(SubagentEvent.CLOSE, gone.getValue(), address));
        }
    }
}
