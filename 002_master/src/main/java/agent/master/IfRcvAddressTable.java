/*
 * Handles creation and removal of receive-address rows itself, driven by SETs on the row-status
 * column. _entryMap maps each column OID to its row entry, and _oids holds the same OIDs in sorted
 * order so getNextOID can walk them. preSetValue either removes a row on destroy, or builds one on
 * createAndGo or createAndWait and adds its OIDs to both structures. The accessors read and write
 * fields of whatever entry is passed in.
 */
package agent.master;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpException;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpVarBind;
import com.ireasoning.util.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;

public class IfRcvAddressTable extends SnmpTable implements IfRcvAddressTableMBean
{
	/**
	 * Keys are full column OIDs, and both registered columns of one row map to the same entry
	 * object.
	 */
	Hashtable _entryMap = new Hashtable();
	ArrayList _oids = new ArrayList();

	public IfRcvAddressTable(OIDTreeNode root, String oid, Object[] args)
	{
		super(root, oid);
		setProcessSnmpRequestDirectly(true);
	}

	public SnmpTableEntry getOID(SnmpOID oid)
	{
		Logger.debug("IfRcvAddressTable.getOID. oid=" + oid + ", _entryMap.size=" +
      		 _entryMap.size());
		return (SnmpTableEntry)_entryMap.get(oid);
	}

	public SnmpTableEntry getNextOID(SnmpOID oid)
	{
		Logger.debug("IfRcvAddressTable.getNextOID. oid=" + oid + ", _entryMap.size=" +
      		 _entryMap.size());

		int size=_oids.size();
		// Linear scan that returns the first stored OID greater than the requested one, after
		// setting the entry's OID to it. For stored OIDs A < B and a request equal to A, B's entry
		// is returned; past the last OID the result is null.
		for (int i=0; i<size; i++)
		{
			SnmpOID o=(SnmpOID)_oids.get(i);
			if (o.compareTo(oid) > 0)
			{
				IfRcvAddressEntry entry=(IfRcvAddressEntry)_entryMap.get(o);
				entry.setOID(o);
				return entry;
			}
		}
		return null;
	}

	/**
	When the rowstatus value of a row is destroy(6), then all OIDs in a row
	are removed from _oids and _entryMap term by term. This function does this 
	job.
	**/
	private boolean checkDestroy(Collection varbinds, 
		SnmpOID rowStatusColumnOID)
	{
		Iterator it = varbinds.iterator();
		while (it.hasNext())
		{
			SnmpVarBind vb = (SnmpVarBind) it.next();
			SnmpOID oid = vb.getName();
			if( oid.startsWith( rowStatusColumnOID))
			{
				//is a destroy
				int val = ((SnmpInt)vb.getValue()).getValue();
				// Only the first row-status varbind with value 6 is acted on. Its own OID must
				// already be in _entryMap, since the entry found there supplies the suffix to
				// delete.
				if(val == 6)
				{
					//delete all entries in _oids with same suffix
					SnmpTableEntry entry=(SnmpTableEntry)_entryMap.get(oid);
					String suffix=entry.getIndexSuffix();
					int size=_oids.size();
					// Matches are gathered first and removed afterwards, so _oids is not changed
					// while it is being indexed.
					ArrayList removes=new ArrayList();
					for (int i=0; i<size; i++)
					{
						SnmpOID o=(SnmpOID)_oids.get(i);
						if (o.endsWith(suffix))
							removes.add(o);
					}
					size=removes.size();
					for (int i=0; i<size; i++)
					{
						SnmpOID o=(SnmpOID)removes.get(i);
						//delete from _oids and _entryMap
						Logger.debug("delete:" + o);
						_oids.remove(o);
						_entryMap.remove(o);
					}					
					return true;
				}
			}
		}		
		return false;
	}

	public boolean preSetValue(SnmpTableEntry entry,
			SnmpVarBind newValue, Collection varbinds)
	{
		try
		{
			Logger.debug("Enter preSetValue.........");
			SnmpOID oid=newValue.getName();

			// Column OIDs are built from the table's first child node: column 2 is row status and
			// column 3 is address type.
			SnmpOID entryNodeOID=_tableNode.getFirstChild().getName();
			SnmpOID rowStatusColumnOID=new SnmpOID(entryNodeOID).append(".2");
			SnmpOID addressTypeOID=new SnmpOID(entryNodeOID).append(".3");
				
			//should check destroy here
			if( _entryMap.get(oid) != null )
			{
				if( checkDestroy( varbinds, rowStatusColumnOID) )
				{
					return true;	
				}
			}
		
			boolean found=false;
			SnmpVarBind vb=null;
			SnmpVarBind addressTypeVB=null;
			SnmpVarBind rowStatusVB=null;
			Logger.debug("varbinds.size=" + varbinds.size());
			Iterator it=varbinds.iterator();
			// If several varbinds hit the row-status column, the last one wins; the same holds for
			// the address-type column.
			while (it.hasNext())
			{							
				vb=(SnmpVarBind)it.next();
				SnmpOID o=vb.getName();
				Logger.debug("o=" + o + ", rowStatusColumnOID=" + rowStatusColumnOID);
				if (o.startsWith(rowStatusColumnOID))
				{
					rowStatusVB=vb;
					found=true;
				}
				else if (o.startsWith(addressTypeOID))
				{
					addressTypeVB=vb;
				}
			}

			if (!found)
				return false;

			oid= rowStatusVB.getName();
			// The suffix is every component after the row-status column OID, which makes up the
			// row's whole index.
			SnmpOID suffix = oid.suboid(rowStatusColumnOID.getLength(),
			   		oid.getLength());

			//deal with PhysAddress
			// Element 0, the address length, is skipped, and the rest becomes a dotted string with
			// its first character dropped. For example, ".10.20.30" gives "10.20.30".
			String address=suffix.suboid(1, suffix.getLength()).toString();
			address=address.substring(1, address.length());

			int ifRcvAddressStatus =
				((SnmpInt)rowStatusVB.getValue()).getValue() ;

			//handle createandgo and createandwait here
			if (ifRcvAddressStatus == 4)//createandgo
				ifRcvAddressStatus=1;//active					
			else if (ifRcvAddressStatus == 5)//createandwait
				ifRcvAddressStatus=2;//notInservice					
			else
				return false;//not a created action

			// When the request carries no address-type varbind, the type defaults to 1.
			int ifRcvAddressType=1; //other
			if (addressTypeVB != null)				
				ifRcvAddressType=((SnmpInt)addressTypeVB.getValue()).getValue();

			IfRcvAddressEntry e = new IfRcvAddressEntry(this,				           	   
					address, ifRcvAddressStatus, ifRcvAddressType);
			e.setIndexSuffix(suffix.toString());

			//add column 2 and column 3 of this entry to _oids
			for (int i=2; i<=3; i++)
			{
				SnmpOID o1=new SnmpOID(entryNodeOID).append("." + i).append(suffix);
				Logger.debug("add:" + o1 + ", suffix =" + suffix);			
				_oids.add(o1);
				_entryMap.put(o1, e);
			}
			// Re-sorted after every creation so getNextOID's linear scan sees the OIDs in
			// ascending order.
			Collections.sort(_oids);				
		}
		catch (Exception e)
		{
			// Errors are logged and passed on, so the SET fails instead of looking done.
			Logger.error(e);
			throw new SnmpException(e.toString());
		}		
		return true;
	}

	public SnmpTableEntry newEntryInstance()
	{
		return new IfRcvAddressEntry(this);
	}

// getXxx and setXxxValue methods

	public String getIfRcvAddressAddress(SnmpTableEntry ifRcvAddressEntry,
		SnmpPdu pdu)
	{
		synchronized (ifRcvAddressEntry)
		{
			IfRcvAddressEntry entry = (IfRcvAddressEntry)ifRcvAddressEntry;
			return entry._ifRcvAddressAddress;
		}
	}

	public void setIfRcvAddressAddressValue(SnmpTableEntry ifRcvAddressEntry,
		Object newValue, SnmpPdu pdu)
	{
		synchronized (ifRcvAddressEntry)
		{
			IfRcvAddressEntry entry = (IfRcvAddressEntry)ifRcvAddressEntry;
			entry._ifRcvAddressAddress = (String)newValue;
		}
	}

	@Override
	public int getIfRcvAddressStatus(SnmpTableEntry ifRcvAddressEntry,
		SnmpPdu pdu)
	{
		synchronized (ifRcvAddressEntry)
		{
			IfRcvAddressEntry entry = (IfRcvAddressEntry)ifRcvAddressEntry;
			return entry._ifRcvAddressStatus;
		}
	}

	@Override
	public void setIfRcvAddressStatusValue(SnmpTableEntry ifRcvAddressEntry,
		Object newValue, SnmpPdu pdu)
	{
		synchronized (ifRcvAddressEntry)
		{
			IfRcvAddressEntry entry = (IfRcvAddressEntry)ifRcvAddressEntry;
			// Stores the value unchanged, without the 4 to 1 and 5 to 2 mapping that preSetValue
			// applies. A non-Integer value throws ClassCastException, and null throws
			// NullPointerException.
			entry._ifRcvAddressStatus = (Integer)newValue;
		}
	}

	@Override
	public int getIfRcvAddressType(SnmpTableEntry ifRcvAddressEntry,
		SnmpPdu pdu)
	{
		synchronized (ifRcvAddressEntry)
		{
			IfRcvAddressEntry entry = (IfRcvAddressEntry)ifRcvAddressEntry;
			return entry._ifRcvAddressType;
		}
	}

	@Override
	public void setIfRcvAddressTypeValue(SnmpTableEntry ifRcvAddressEntry,
		Object newValue, SnmpPdu pdu)
	{
		synchronized (ifRcvAddressEntry)
		{
			IfRcvAddressEntry entry = (IfRcvAddressEntry)ifRcvAddressEntry;
			entry._ifRcvAddressType = (Integer)newValue;
		}
	}
}
