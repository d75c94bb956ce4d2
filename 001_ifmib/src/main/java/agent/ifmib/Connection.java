/*
 * Plain holder for one connection's source and destination address and port plus an integer state,
 * each set as given by the constructor.
 */
package agent.ifmib;

class Connection
{
    String srcIp;
    int srcPort;
    String destIp;
    int destPort;
    int state;

    public Connection(String srcIp, int srcPort, String destIp, int destPort, int state)
    {
        this.srcIp = srcIp;
        this.srcPort = srcPort;
        this.destIp = destIp;
        this.destPort = destPort;
        this.state = state;
    }
}
