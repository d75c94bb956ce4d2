/*
 * Value holder for one TCP connection: source and destination address and port, plus a numeric
 * state code.
 */
package agent.mib2;

class Connection
{
	String srcIp;
	int srcPort;
	String destIp;
	int destPort;
	int state;

	public Connection(String srcIp, int srcPort,
			String destIp, int destPort, int state)
	{
		this.srcIp=srcIp;
		this.srcPort=srcPort;
		this.destIp=destIp;
		this.destPort=destPort;

		this.state=state;

	}
}
