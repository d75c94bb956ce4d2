// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

/**
 * The snmp group counters of RFC 1213, counted by the agent as requests come and go, and the
 * snmpEnableAuthenTraps switch.
 */
public class AgentStats
{
    static final int IN_PKTS = 0;
    static final int OUT_PKTS = 1;
    static final int IN_BAD_VERSIONS = 2;
    static final int IN_BAD_COMMUNITY_NAMES = 3;
    static final int IN_BAD_COMMUNITY_USES = 4;
    static final int IN_ASN_PARSE_ERRS = 5;
    static final int IN_TOO_BIGS = 6;
    static final int IN_NO_SUCH_NAMES = 7;
    static final int IN_BAD_VALUES = 8;
    static final int IN_READ_ONLYS = 9;
    static final int IN_GEN_ERRS = 10;
    static final int IN_TOTAL_REQ_VARS = 11;
    static final int IN_TOTAL_SET_VARS = 12;
    static final int IN_GET_REQUESTS = 13;
    static final int IN_GET_NEXTS = 14;
    static final int IN_SET_REQUESTS = 15;
    static final int IN_GET_RESPONSES = 16;
    static final int IN_TRAPS = 17;
    static final int OUT_TOO_BIGS = 18;
    static final int OUT_NO_SUCH_NAMES = 19;
    static final int OUT_BAD_VALUES = 20;
    static final int OUT_GEN_ERRS = 21;
    static final int OUT_GET_REQUESTS = 22;
    static final int OUT_GET_NEXTS = 23;
    static final int OUT_SET_REQUESTS = 24;
    static final int OUT_GET_RESPONSES = 25;
    static final int OUT_TRAPS = 26;

    private final long[] _counters = new long[27];
    private boolean _snmpEnableAuthenTraps = true;

    synchronized void increment(int counter, long by)
    {
        _counters[counter] += by;
    }

    public synchronized long getSnmpInPkts()
    {
        return _counters[IN_PKTS];
    }

    public synchronized void setSnmpInPkts(long value)
    {
        _counters[IN_PKTS] = value;
    }

    public synchronized long getSnmpOutPkts()
    {
        return _counters[OUT_PKTS];
    }

    public synchronized void setSnmpOutPkts(long value)
    {
        _counters[OUT_PKTS] = value;
    }

    public synchronized long getSnmpInBadVersions()
    {
        return _counters[IN_BAD_VERSIONS];
    }

    public synchronized void setSnmpInBadVersions(long value)
    {
        _counters[IN_BAD_VERSIONS] = value;
    }

    public synchronized long getSnmpInBadCommunityNames()
    {
        return _counters[IN_BAD_COMMUNITY_NAMES];
    }

    public synchronized void setSnmpInBadCommunityNames(long value)
    {
        _counters[IN_BAD_COMMUNITY_NAMES] = value;
    }

    public synchronized long getSnmpInBadCommunityUses()
    {
        return _counters[IN_BAD_COMMUNITY_USES];
    }

    public synchronized void setSnmpInBadCommunityUses(long value)
    {
        _counters[IN_BAD_COMMUNITY_USES] = value;
    }

    public synchronized long getSnmpInASNParseErrs()
    {
        return _counters[IN_ASN_PARSE_ERRS];
    }

    public synchronized void setSnmpInASNParseErrs(long value)
    {
        _counters[IN_ASN_PARSE_ERRS] = value;
    }

    public synchronized long getSnmpInTooBigs()
    {
        return _counters[IN_TOO_BIGS];
    }

    public synchronized void setSnmpInTooBigs(long value)
    {
        _counters[IN_TOO_BIGS] = value;
    }

    public synchronized long getSnmpInNoSuchNames()
    {
        return _counters[IN_NO_SUCH_NAMES];
    }

    public synchronized void setSnmpInNoSuchNames(long value)
    {
        _counters[IN_NO_SUCH_NAMES] = value;
    }

    public synchronized long getSnmpInBadValues()
    {
        return _counters[IN_BAD_VALUES];
    }

    public synchronized void setSnmpInBadValues(long value)
    {
        _counters[IN_BAD_VALUES] = value;
    }

    public synchronized long getSnmpInReadOnlys()
    {
        return _counters[IN_READ_ONLYS];
    }

    public synchronized void setSnmpInReadOnlys(long value)
    {
        _counters[IN_READ_ONLYS] = value;
    }

    public synchronized long getSnmpInGenErrs()
    {
        return _counters[IN_GEN_ERRS];
    }

    public synchronized void setSnmpInGenErrs(long value)
    {
        _counters[IN_GEN_ERRS] = value;
    }

    public synchronized long getSnmpInTotalReqVars()
    {
        return _counters[IN_TOTAL_REQ_VARS];
    }

    public synchronized void setSnmpInTotalReqVars(long value)
    {
        _counters[IN_TOTAL_REQ_VARS] = value;
    }

    public synchronized long getSnmpInTotalSetVars()
    {
        return _counters[IN_TOTAL_SET_VARS];
    }

    public synchronized void setSnmpInTotalSetVars(long value)
    {
        _counters[IN_TOTAL_SET_VARS] = value;
    }

    public synchronized long getSnmpInGetRequests()
    {
        return _counters[IN_GET_REQUESTS];
    }

    public synchronized void setSnmpInGetRequests(long value)
    {
        _counters[IN_GET_REQUESTS] = value;
    }

    public synchronized long getSnmpInGetNexts()
    {
        return _counters[IN_GET_NEXTS];
    }

    public synchronized void setSnmpInGetNexts(long value)
    {
        _counters[IN_GET_NEXTS] = value;
    }

    public synchronized long getSnmpInSetRequests()
    {
        return _counters[IN_SET_REQUESTS];
    }

    public synchronized void setSnmpInSetRequests(long value)
    {
        _counters[IN_SET_REQUESTS] = value;
    }

    public synchronized long getSnmpInGetResponses()
    {
        return _counters[IN_GET_RESPONSES];
    }

    public synchronized void setSnmpInGetResponses(long value)
    {
        _counters[IN_GET_RESPONSES] = value;
    }

    public synchronized long getSnmpInTraps()
    {
        return _counters[IN_TRAPS];
    }

    public synchronized void setSnmpInTraps(long value)
    {
        _counters[IN_TRAPS] = value;
    }

    public synchronized long getSnmpOutTooBigs()
    {
        return _counters[OUT_TOO_BIGS];
    }

    public synchronized void setSnmpOutTooBigs(long value)
    {
        _counters[OUT_TOO_BIGS] = value;
    }

    public synchronized long getSnmpOutNoSuchNames()
    {
        return _counters[OUT_NO_SUCH_NAMES];
    }

    public synchronized void setSnmpOutNoSuchNames(long value)
    {
        _counters[OUT_NO_SUCH_NAMES] = value;
    }

    public synchronized long getSnmpOutBadValues()
    {
        return _counters[OUT_BAD_VALUES];
    }

    public synchronized void setSnmpOutBadValues(long value)
    {
        _counters[OUT_BAD_VALUES] = value;
    }

    public synchronized long getSnmpOutGenErrs()
    {
        return _counters[OUT_GEN_ERRS];
    }

    public synchronized void setSnmpOutGenErrs(long value)
    {
        _counters[OUT_GEN_ERRS] = value;
    }

    public synchronized long getSnmpOutGetRequests()
    {
        return _counters[OUT_GET_REQUESTS];
    }

    public synchronized void setSnmpOutGetRequests(long value)
    {
        _counters[OUT_GET_REQUESTS] = value;
    }

    public synchronized long getSnmpOutGetNexts()
    {
        return _counters[OUT_GET_NEXTS];
    }

    public synchronized void setSnmpOutGetNexts(long value)
    {
        _counters[OUT_GET_NEXTS] = value;
    }

    public synchronized long getSnmpOutSetRequests()
    {
        return _counters[OUT_SET_REQUESTS];
    }

    public synchronized void setSnmpOutSetRequests(long value)
    {
        _counters[OUT_SET_REQUESTS] = value;
    }

    public synchronized long getSnmpOutGetResponses()
    {
        return _counters[OUT_GET_RESPONSES];
    }

    public synchronized void setSnmpOutGetResponses(long value)
    {
        _counters[OUT_GET_RESPONSES] = value;
    }

    public synchronized long getSnmpOutTraps()
    {
        return _counters[OUT_TRAPS];
    }

    public synchronized void setSnmpOutTraps(long value)
    {
        _counters[OUT_TRAPS] = value;
    }

    public synchronized boolean isSnmpEnableAuthenTraps()
    {
        return _snmpEnableAuthenTraps;
    }

    public synchronized void setSnmpEnableAuthenTraps(boolean enable)
    {
        _snmpEnableAuthenTraps = enable;
    }
}
