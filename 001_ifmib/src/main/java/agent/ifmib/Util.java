/*
 * Runs the netstat and ipconfig commands and parses their text output. netstat() turns each TCP
 * line that has exactly four space-separated tokens and a state known to _stateMap into a
 * Connection carrying that state's numeric code. ipconfig() builds one NetInterface per adapter
 * section of the 'ipconfig /all' output and caches the list in _netifs.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.SnmpOctetString;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

public class Util {
	private static ArrayList _netifs = null;

	/**
	 * Splits a string into tokens.
	 * @param str the String to be tokenized.
	 * @param delim is the delimiter used in tokenizing
	 * @return array of the tokens.
	 */
	public static String[] tokenize(String str, String delim) {
		// StringTokenizer treats every character of delim as a separator and skips runs of them,
		// so 'a  b' split on ' ' gives two tokens and never an empty one.
		StringTokenizer st = new StringTokenizer(str, delim);
		int size = st.countTokens();
		String[] ret = new String[size];
		int i = 0;
		while (st.hasMoreTokens()) {
			ret[i++] = st.nextToken();
		}
		return ret;
	}

	public static synchronized ArrayList netstat() {
		try {

			String cmd = "netstat -p TCP -n";

			Process proc = Runtime.getRuntime().exec(cmd);
			BufferedReader br =
					new BufferedReader(new InputStreamReader(proc.getInputStream()));
			ArrayList conns = new ArrayList();
			String s;
			while ( (s = br.readLine()) != null) {
				s = s.trim();
				if (!s.startsWith("TCP")) {
					continue;
				}

				//Store each section
				String[] sections = Util.tokenize(s, " ");
				if (sections.length != 4) {
					continue;
				}

				String[] fields = Util.tokenize(sections[1], ":");
				String srcIp = fields[0];
				int srcPort = Integer.parseInt(fields[1]);

				fields = Util.tokenize(sections[2], ":");
				String destIp = fields[0];
				int destPort = Integer.parseInt(fields[1]);

				// A state missing from _stateMap leaves the connection out.
				String state = sections[3];
				if (!_stateMap.containsKey(state)) {
					continue;
				}

				//add connection obj to arraylist
				conns.add(new Connection(srcIp,
										 srcPort,
										 destIp,
										 destPort,
										 Integer.parseInt( (String) _stateMap.get(state)))
						  );
			}
			br.close();
			return conns;

		}
		catch (IOException e) {
			System.out.println(e);
			// Gives null rather than an empty list when running or reading the command fails, so
			// callers must check for it.
			return null;
		}
	}

	public static ArrayList ipconfig() {
		// result is cached after the first successful call
		if (_netifs != null) {
			return _netifs;
		}
		try {

			String cmd = "ipconfig /all";
			Process proc = Runtime.getRuntime().exec(cmd);
			BufferedReader br =
					new BufferedReader(new InputStreamReader(proc.getInputStream()));
			ArrayList netifs = new ArrayList();
			String s;
			NetInterface netif = new NetInterface();
			netifs.add(netif);
			netif.ipAddress = "0.0.0.0";
			netif.descr = "MS TCP Loopback interface";
			while ( (s = br.readLine()) != null) {
				s = s.trim();
				// a header line ending in ':' starts a new adapter section
				if (s.endsWith(":") && !s.endsWith(". :")) {
					netif = new NetInterface();
					netifs.add(netif);
					continue;
				}

				int pos = s.indexOf(".");
				if (pos < 0) {
					continue;
				}
				String name = s.substring(0, pos).trim();

				pos = s.indexOf(":", pos);
				String value = s.substring(pos + 1).trim();
				if (name.equals("Description")) {
					netif.descr = value;
				}
				else if (name.equals("Subnet Mask")) {
					netif.mask = value;
				}
				else if (name.equals("Physical Address")) {
					netif.physAddress = SnmpOctetString.convertPhysAddress(value);
				}
				else if (name.equals("IP Address")) {
					netif.ipAddress = value;
				}

			}
			br.close();
			// The cache is set only after the whole output has been read, so a failed call leaves
			// it null and the next call runs the command again.
			_netifs = netifs;
			return netifs;
		}
		catch (IOException e) {
			System.out.println(e);
			return null;
		}
	}

	/**
	 * Each state name maps to a numeric code that is stored as a string and parsed for each
	 * connection; FIN_WAIT1 and FIN_WAIT_1 share a code.
	 */
	static HashMap _stateMap = new HashMap();

	static {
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
}
