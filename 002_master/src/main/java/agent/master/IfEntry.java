/*
 * One row of the interfaces table, holding its 22 column values in fields that the table reads and
 * that set writes by column position. Rows are keyed by ifIndex alone: getIndexSuffix turns it
 * into the row's OID suffix once and caches it. The three constructors fill no columns, three
 * columns or all columns. Any column left unfilled keeps its default of 0, the empty string or a
 * fresh SNMP value object.
 */
package agent.master;

import com.ireasoning.protocol.snmp.SnmpCounter32;
import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpGauge32;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTimeTicks;

public class IfEntry extends SnmpTableEntry
{
	/**
	 * Index column, the only value getIndexSuffix uses, so it must be set before the suffix is
	 * first requested.
	 */
	protected int _ifIndex = 0;

	protected String _ifDescr = "";

	protected int _ifType = 0;

	protected int _ifMtu = 0;

	protected SnmpGauge32 _ifSpeed = new SnmpGauge32();

	protected String _ifPhysAddress = "";

	protected int _ifAdminStatus = 0;

	protected int _ifOperStatus = 0;

	protected SnmpTimeTicks _ifLastChange = new SnmpTimeTicks();

	protected SnmpCounter32 _ifInOctets = new SnmpCounter32();

	protected SnmpCounter32 _ifInUcastPkts = new SnmpCounter32();

	protected SnmpCounter32 _ifInNUcastPkts = new SnmpCounter32();

	protected SnmpCounter32 _ifInDiscards = new SnmpCounter32();

	protected SnmpCounter32 _ifInErrors = new SnmpCounter32();

	protected SnmpCounter32 _ifInUnknownProtos = new SnmpCounter32();

	protected SnmpCounter32 _ifOutOctets = new SnmpCounter32();

	protected SnmpCounter32 _ifOutUcastPkts = new SnmpCounter32();

	protected SnmpCounter32 _ifOutNUcastPkts = new SnmpCounter32();

	protected SnmpCounter32 _ifOutDiscards = new SnmpCounter32();

	protected SnmpCounter32 _ifOutErrors = new SnmpCounter32();

	protected SnmpGauge32 _ifOutQLen = new SnmpGauge32();

	protected SnmpOID _ifSpecific = new SnmpOID();

	public IfEntry(SnmpTable table)
	{
		super(table);
	}

	/**
	 * Fills only the index, description and physical address; the other 19 columns keep their
	 * field defaults.
	 */
	public IfEntry(SnmpTable table,
					int ifIndex, String ifDescr, String ifPhysAddress)
	{
		super(table);
		_ifIndex = ifIndex;
		_ifDescr = ifDescr;
		_ifPhysAddress = ifPhysAddress;
	}

	/**
	 * Each SNMP value object is stored as given, so the entry shares those objects with the caller
	 * instead of holding copies.
	 */
	public IfEntry(SnmpTable table, int ifIndex, String ifDescr, int ifType,
		int ifMtu, SnmpGauge32 ifSpeed, String ifPhysAddress, int ifAdminStatus,
		int ifOperStatus, SnmpTimeTicks ifLastChange, SnmpCounter32 ifInOctets,
		SnmpCounter32 ifInUcastPkts, SnmpCounter32 ifInNUcastPkts, SnmpCounter32 ifInDiscards,
		SnmpCounter32 ifInErrors, SnmpCounter32 ifInUnknownProtos,
		SnmpCounter32 ifOutOctets, SnmpCounter32 ifOutUcastPkts,
		SnmpCounter32 ifOutNUcastPkts, SnmpCounter32 ifOutDiscards,
		SnmpCounter32 ifOutErrors, SnmpGauge32 ifOutQLen, SnmpOID ifSpecific)
	{
		super(table);
		_ifIndex = ifIndex;
		_ifDescr = ifDescr;
		_ifType = ifType;
		_ifMtu = ifMtu;
		_ifSpeed = ifSpeed;
		_ifPhysAddress = ifPhysAddress;
		_ifAdminStatus = ifAdminStatus;
		_ifOperStatus = ifOperStatus;
		_ifLastChange = ifLastChange;
		_ifInOctets = ifInOctets;
		_ifInUcastPkts = ifInUcastPkts;
		_ifInNUcastPkts = ifInNUcastPkts;
		_ifInDiscards = ifInDiscards;
		_ifInErrors = ifInErrors;
		_ifInUnknownProtos = ifInUnknownProtos;
		_ifOutOctets = ifOutOctets;
		_ifOutUcastPkts = ifOutUcastPkts;
		_ifOutNUcastPkts = ifOutNUcastPkts;
		_ifOutDiscards = ifOutDiscards;
		_ifOutErrors = ifOutErrors;
		_ifOutQLen = ifOutQLen;
		_ifSpecific = ifSpecific;
	}

	@Override
	public String getIndexSuffix()
	{
		// The suffix is built only while _suffix is empty, so a later change to _ifIndex leaves an
		// already built suffix unchanged. For ifIndex 3 the string passed to getIndexString is
		// "3".
		if(_suffix.length() == 0)
		{
			_suffix = "." +
			SnmpTableEntry.getIndexString("" + _ifIndex, false);
		}
		return _suffix;
	}

	/*** Sets the column given by index to value.
	@param index the index of the column being set ***/
	public void set(int index, SnmpDataType value)
	{
		// Column positions follow the field order, from 0 for ifIndex to 21 for ifSpecific, and
		// any other index is ignored. Integer columns expect an SnmpInt, and a value of the wrong
		// type in any cast column throws ClassCastException. The description and physical address
		// accept any value through toString.
		switch(index)
		{
			case 0:
				_ifIndex = ((SnmpInt)value).getValue();
				break;
			case 1:
				_ifDescr = value.toString();
				break;
			case 2:
				_ifType = ((SnmpInt)value).getValue();
				break;
			case 3:
				_ifMtu = ((SnmpInt)value).getValue();
				break;
			case 4:
				// Gauge, time-tick, counter and OID columns keep the passed object itself rather
				// than a copy.
				_ifSpeed = (SnmpGauge32)value;
				break;
			case 5:
				_ifPhysAddress = value.toString();
				break;
			case 6:
				_ifAdminStatus = ((SnmpInt)value).getValue();
				break;
			case 7:
				_ifOperStatus = ((SnmpInt)value).getValue();
				break;
			case 8:
				_ifLastChange = (SnmpTimeTicks)value;
				break;
			case 9:
				_ifInOctets = (SnmpCounter32)value;
				break;
			case 10:
				_ifInUcastPkts = (SnmpCounter32)value;
				break;
			case 11:
				_ifInNUcastPkts = (SnmpCounter32)value;
				break;
			case 12:
				_ifInDiscards = (SnmpCounter32)value;
				break;
			case 13:
				_ifInErrors = (SnmpCounter32)value;
				break;
			case 14:
				_ifInUnknownProtos = (SnmpCounter32)value;
				break;
			case 15:
				_ifOutOctets = (SnmpCounter32)value;
				break;
			case 16:
				_ifOutUcastPkts = (SnmpCounter32)value;
				break;
			case 17:
				_ifOutNUcastPkts = (SnmpCounter32)value;
				break;
			case 18:
				_ifOutDiscards = (SnmpCounter32)value;
				break;
			case 19:
				_ifOutErrors = (SnmpCounter32)value;
				break;
			case 20:
				_ifOutQLen = (SnmpGauge32)value;
				break;
			case 21:
				_ifSpecific = (SnmpOID)value;
				break;
		}
	}

} //end of class IfEntry
