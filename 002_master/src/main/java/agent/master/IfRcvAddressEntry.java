/*
 * One row of the receive-address table, holding an address, a status and a type. Its OID index is
 * the index of an IfTable row followed by an encoding of the address. getIndexSuffix ties each new
 * row to the IfTable row at the position given by this table's current row count, and registers it
 * as a dependent row of that entry.
 */
package agent.master;

import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

public class IfRcvAddressEntry extends SnmpTableEntry
{
	protected String _ifRcvAddressAddress = "";

	protected int _ifRcvAddressStatus = 0;

	protected int _ifRcvAddressType = 0;

	public IfRcvAddressEntry(SnmpTable table)
	{
		super(table);
	}

	public IfRcvAddressEntry(SnmpTable table, String ifRcvAddressAddress, int ifRcvAddressStatus,
				int ifRcvAddressType)
	{
		super(table);
		_ifRcvAddressAddress = ifRcvAddressAddress;
		_ifRcvAddressStatus = ifRcvAddressStatus;
		_ifRcvAddressType = ifRcvAddressType;
	}

	private SnmpTable getBaseTable()
	{
		return AgentMib.getIfTable();
	}

	private SnmpTableEntry getBaseTableEntry(int index)
	{
		SnmpTable table=getBaseTable();
		return table.getRow(index);
	}

	@Override
	public String getIndexSuffix()
	{
		if(_suffix.length() == 0)
		{
			_suffix = "." +
				SnmpTableEntry.getIndexString(physAddressToIndexSuffix("" +_ifRcvAddressAddress), true);

			SnmpTable baseTable = getBaseTable();
			int count=baseTable.getRowCount();
			int currentNumOfRows=_table.getRowCount(); //also the index of next added row in the base table
			// Valid positions run from 0 to the IfTable row count minus one. With 2 IfTable rows
			// and 2 rows already here, position 2 is out of range and null is returned.
			if(currentNumOfRows > (count -1))
			{
				return null;
			}
			SnmpTableEntry baseEntry=getBaseTableEntry(currentNumOfRows);
			baseEntry.addDependentRow(_table, this);
			// The base row's suffix goes first, so the full index reads as that interface's index
			// followed by the address part.
			_suffix = baseEntry.getIndexSuffix() + _suffix;
		}
		return _suffix;
	}

	/*** Sets the column given by index to value.
	@param index the index of the column being set ***/
	public void set(int index, SnmpDataType value)
	{
		switch(index)
		{
			case 0:
				_ifRcvAddressAddress = value.toString();
				break;
			case 1:
				_ifRcvAddressStatus = ((SnmpInt)value).getValue();
				break;
			case 2:
				_ifRcvAddressType = ((SnmpInt)value).getValue();
				break;
		}
	}
} //end of class IfRcvAddressEntry
