// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The agent's settings, read from its XML file:
 * {@code <config><agent port readCommunity writeCommunity agentxPort/><trapSink host port community/></config>}.
 */
public class DefaultAgentConfig
{
    private final int _port;
    private final String _readCommunity;
    private final String _writeCommunity;
    private final int _agentxPort;
    private final List<String[]> _trapSinks = new ArrayList<>();

    public DefaultAgentConfig(String fileName) throws Exception
    {
        Element config = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(fileName)).getDocumentElement();
        Element agent = (Element) config.getElementsByTagName("agent").item(0);
        _port = Integer.parseInt(agent.getAttribute("port"));
        _readCommunity = agent.getAttribute("readCommunity");
        _writeCommunity = agent.getAttribute("writeCommunity");
        String agentx = agent.getAttribute("agentxPort");
        _agentxPort = agentx.length() == 0 ? 705 : Integer.parseInt(agentx);
        NodeList sinks = config.getElementsByTagName("trapSink");
        for (int i = 0; i < sinks.getLength(); i++)
        {
            Element sink = (Element) sinks.item(i);
            _trapSinks.add(new String[] {sink.getAttribute("host"), sink.getAttribute("port"), sink.getAttribute("community")});
        }
    }

    int getPort()
    {
        return _port;
    }

    String getReadCommunity()
    {
        return _readCommunity;
    }

    String getWriteCommunity()
    {
        return _writeCommunity;
    }

    int getAgentxPort()
    {
        return _agentxPort;
    }

    /** Each trap sink as host, port and community. */
    List<String[]> getTrapSinks()
    {
        return _trapSinks;
    }
}
