/*
 * Runs the platform's netstat or ipconfig command and parses its text output into lists of
 * Connection or NetInterface objects. The three netstat parsers differ in command, line prefix,
 * expected column count and how address and port are split. All three share tokenize and the
 * _stateMap lookup that turns a state word into a number. Each parser returns null if starting or
 * reading the command throws IOException, and an empty list if no line matches. The netstat
 * methods are static synchronized, so only one of them runs at a time.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpOctetString;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class Util 
{
  /**
   * Maps netstat state words to tcpConnState numbers. Both FIN_WAIT spellings map to the same
   * value. A connection whose state word is not a key here is left out.
   */
  static HashMap _stateMap = new HashMap();
  static 
  {
    _stateMap.put("LISTEN", "2");
    _stateMap.put("SYN_SENT", "3");
    _stateMap.put("SYN_RECEIVED", "4");
    _stateMap.put("ESTABLISHED", "5");
    _stateMap.put("FIN_WAIT1", "6");
    _stateMap.put("FIN_WAIT_1", "6");
    _stateMap.put("FIN_WAIT2", "7");
    _stateMap.put("FIN_WAIT_2", "7");
    _stateMap.put("CLOSE_WAIT", "8");
    _stateMap.put("LAST_ACK", "9");
    _stateMap.put("CLOSING", "10");
    _stateMap.put("TIME_WAIT", "11");
    _stateMap.put("DELETE_TCB", "12");
  }
  
  /**
   * StringTokenizer treats each character of delim as a separator and drops empty tokens. Runs of
   * spaces therefore count as one separator: "a   b" split on " " gives ["a", "b"].
   */
  public static String[] tokenize(String text, String delim)
  {
    StringTokenizer st = new StringTokenizer(text, delim);
    int size = st.countTokens();
    String[] ret = new String[size];
    int i = 0;
    while (st.hasMoreTokens())
    {
      ret[i++] = st.nextToken();
    }
    return ret;
  }

  public static synchronized ArrayList netstat()
  {
    try
    {
      String cmd = "netstat -p TCP -n";
      Process proc = Runtime.getRuntime().exec(cmd); 
      BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
      String s;
      ArrayList conns = new ArrayList();
      while ((s = br.readLine()) != null)
      {
        s = s.trim();
        if (s.startsWith("TCP"))
        {
          String[] sections = tokenize(s, " ");

          if (sections.length != 4)
          {
            continue;
          }

          String[] fields = tokenize(sections[1], ":");
          String srcIp = fields[0];
          int srcPort = Integer.parseInt(fields[1]);
          fields = tokenize(sections[2], ":");
          String destIp = fields[0];
          int destPort = Integer.parseInt(fields[1]);
          String state = sections[3];
          // Unknown state words drop the line. The map stores numbers as strings, hence the
          // parseInt.
          if (!_stateMap.containsKey(state)) continue;
         
          conns.add(new Connection(srcIp, srcPort, destIp, destPort, Integer.parseInt((String)_stateMap.get(state))));
        }
      }      
      br.close();
      return conns;
    }
    catch (IOException e)
    {
      System.out.println(e);
    }

    return null;
  }

  public static synchronized ArrayList netstat_linux()
  {
    try
    {
      String cmd = "netstat -t -n";
      Process proc = Runtime.getRuntime().exec(cmd);
      BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
      String s;
      ArrayList conns = new ArrayList();
      while ((s = br.readLine()) != null)
      {
        s = s.trim();
        if (s.startsWith("tcp"))
        {
          String[] sections = tokenize(s, " ");

          if (sections.length != 6)
          {
            continue;
          }

          // The port follows the last colon: an IPv6 address has colons of its own.
          String[] fields = tokenize(sections[3], ":");
          String srcIp = fields[0];
          int srcPort = Integer.parseInt(fields[fields.length - 1]);
          fields = tokenize(sections[4], ":");
          String destIp = fields[0];
          int destPort = Integer.parseInt(fields[fields.length - 1]);
          // The sixth section is the state word. It is kept only if it is a key of _stateMap.
          String state = sections[5];
          if (!_stateMap.containsKey(state)) continue;

          conns.add(new Connection(srcIp, srcPort, destIp, destPort, Integer.parseInt((String)_stateMap.get(state))));
        }
      }
      br.close();
      return conns;
    }
    catch (IOException e)
    {
      System.out.println(e);
    }

    return null;
  }
  public static synchronized ArrayList netstat_mac()
  {
    try
    {
      String cmd = "netstat -p tcp -n";
      Process proc = Runtime.getRuntime().exec(cmd);
      BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
      String s;
      ArrayList conns = new ArrayList();
      while ((s = br.readLine()) != null)
      {
        s = s.trim();
        if (s.startsWith("tcp"))
        {
          String[] sections = tokenize(s, " ");

          if (sections.length != 6)
          {
            continue;
          }

          int pos = sections[3].lastIndexOf(".");
          String srcIp = sections[3].substring(0, pos);
          int srcPort = Integer.parseInt(sections[3].substring(pos+1));
          
          pos = sections[4].lastIndexOf(".");
          String destIp = sections[4].substring(0, pos);
          int destPort = Integer.parseInt(sections[4].substring(pos+1));
          
          String state = sections[5];
          if (!_stateMap.containsKey(state)) continue;

          conns.add(new Connection(srcIp, srcPort, destIp, destPort, Integer.parseInt((String)_stateMap.get(state))));
        }
      }
      br.close();
      return conns;
    }
    catch (IOException e)
    {
      System.out.println(e);
    }
    return null;
  }
  /**
   * Parses ipconfig output into NetInterface objects. A placeholder loopback entry is created
   * first. Each header line then starts a new interface, and each "Name . . . : value" line fills
   * the current interface. Unlike the netstat methods, this method is not synchronized.
   */
  public static ArrayList ipconfig()
  {
    try
    {
      String cmd = "ipconfig /all";
      Process proc = Runtime.getRuntime().exec(cmd); 
      BufferedReader br = new BufferedReader(new InputStreamReader(proc.getInputStream()));
      String s;
      ArrayList netifs = new ArrayList();
      // Index 0 of the result is always this placeholder, with address 0.0.0.0. Real adapters
      // follow in the order they appear.
      NetInterface netif = new NetInterface();
      netifs.add(netif);
      netif.ipAddress = "0.0.0.0";
      netif.descr = "MS TCP Loopback interface";
      while ((s = br.readLine()) != null)
      {
        s = s.trim();
        // A header ends in a colon. A property line with an empty value ends in ". :", and the
        // second test keeps such lines from being taken as headers.
        if (s.endsWith(":") && !s.endsWith(". :"))
        {
          netif = new NetInterface();
          netifs.add(netif);
          continue;
        }
        int pos = s.indexOf(".");
        if (pos < 0) continue;

        String name = s.substring(0, pos).trim();
        pos = s.indexOf(":", pos);
        String value = s.substring(pos+1).trim();
        if (name.equals("Description")) 
        {
          netif.descr = value;
        }
        else if (name.equals("Subnet Mask"))
        {
          netif.mask = value;
        }
        else if (name.equals("Physical Address"))
        {
          // Names other than the four handled here are ignored. Fields not found keep whatever the
          // NetInterface constructor set.
          netif.physAddress = SnmpOctetString.convertPhysAddress(value);
        }
        else if (name.equals("IP Address"))
        {
          netif.ipAddress = value;
        }
      }
      br.close();
      return netifs;
    }
    catch (IOException e)
    {
      System.out.println(e);
    }

    return null;
  }

}
