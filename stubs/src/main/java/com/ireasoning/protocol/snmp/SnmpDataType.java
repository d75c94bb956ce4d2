// Stand-in for the com.ireasoning agent library: written from this project's calls, not the original.
package com.ireasoning.protocol.snmp;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

import java.nio.charset.StandardCharsets;

/**
 * Base of the SNMP value types. Each maps to and from the SNMP4J variable of its type.
 */
public abstract class SnmpDataType
{
    public abstract Variable toVariable();

    /** The value of an SNMP4J variable as the type of this library, or null for an unknown type. */
    public static SnmpDataType fromVariable(Variable v)
    {
        if (v instanceof Integer32)
        {
            return new SnmpInt(((Integer32) v).getValue());
        }
        if (v instanceof OctetString)
        {
            return new SnmpOctetString(new String(((OctetString) v).getValue(), StandardCharsets.ISO_8859_1));
        }
        if (v instanceof OID)
        {
            return new SnmpOID(((OID) v).getValue());
        }
        if (v instanceof IpAddress)
        {
            return new SnmpIpAddress(((IpAddress) v).toString());
        }
        if (v instanceof Counter32)
        {
            return new SnmpCounter32(((Counter32) v).getValue());
        }
        if (v instanceof Counter64)
        {
            return new SnmpCounter64(((Counter64) v).getValue());
        }
        if (v instanceof TimeTicks)
        {
            return new SnmpTimeTicks(((TimeTicks) v).getValue());
        }
        if (v instanceof Gauge32)
        {
            return new SnmpGauge32(((Gauge32) v).getValue());
        }
        return null;
    }
}
