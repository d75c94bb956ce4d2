// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import java.util.Collection;

/**
 * What the agent asks of every table through the MBean server.
 */
public interface SnmpTableMBean
{
    /** The row of this exact instance OID, or null. */
    SnmpTableEntry getOID(SnmpOID oid);

    /** The row of the first instance after oid, with setOID(instance) done on it, or null. */
    SnmpTableEntry getNextOID(SnmpOID oid);

    /** Runs first for each SET varbind of this table; true when the table has handled it. */
    boolean preSetValue(SnmpTableEntry entry, SnmpVarBind newValue, Collection varbinds);

    /** An empty row of this table, for row creation. */
    SnmpTableEntry newEntryInstance();
}
