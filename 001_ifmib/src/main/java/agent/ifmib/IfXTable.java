/*
 * Builds the extended interface table. It creates one IfXEntry for each interface in the list
 * IfTable was built from, names it by that interface's description, and then serves per-column
 * reads and writes on those rows. The rows are created in the constructor in list order, so this
 * table mirrors IfTable's interfaces, and each IfXEntry takes its index from the IfTable row at
 * the matching position. Every accessor casts the row to IfXEntry and reads or assigns one field
 * under that row's lock.
 */
package agent.ifmib;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpCounter32;
import com.ireasoning.protocol.snmp.SnmpCounter64;
import com.ireasoning.protocol.snmp.SnmpGauge32;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

import java.util.ArrayList;

/**
 * SNMP table with one row per network interface known to IfTable. Every accessor locks on the row
 * passed as row_, so a get and a set on the same row never interleave, while different rows can be
 * accessed in parallel.
 */
public class IfXTable
		extends SnmpTable
		implements IfXTableMBean {
	/**
	 * Rows are added from inside the constructor, so IfTable must already be built and reachable
	 * through AgentMib when this table is created.
	 */
	public IfXTable(OIDTreeNode root_, String oid_, Object args_[]) {
		super(root_, oid_);
		// Runs after super so that the table exists before entries are bound to it and added.
		addIfxEntries();
	}

	private void addIfxEntries() {
		// Reads the IfTable held by AgentMib. If that is null, the next call throws
		// NullPointerException.
		IfTable iftable = AgentMib.getIfTable();
		ArrayList netifs = iftable.getNetInterfaces();
		// An empty interface list gives a table with no rows.
		int size = netifs.size();
		for (int i = 0; i < size; i++) {
			NetInterface netif = (NetInterface) netifs.get(i);
			// Only the name is set, from the interface description. Every other column keeps its
			// default: the counters start as new objects and the int columns at 0.
			IfXEntry ifxentry = new IfXEntry(this, netif.descr);
			// Rows are added in list order, the order IfTable also used, so the i-th entry here
			// and row i of IfTable come from the same interface.
			ifxentry.addRow();
		}
	}

	/**
	 * Returns an entry with every column at its default, including an empty name.
	 */
	public SnmpTableEntry newEntryInstance() {
		return new IfXEntry(this);
	}

	/**
	 * Every getter casts row_ to IfXEntry, so an entry from another table throws
	 * ClassCastException.
	 */
	public String getIfName(SnmpTableEntry row_,
										 SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifName;
		}
	}

	public void setIfNameValue(SnmpTableEntry row_,
											Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// A non-String value throws ClassCastException, and null is stored as is, unlike
			// IfXEntry.set, which converts with toString().
			entry_._ifName = (String) newVal_;
		}
	}

	public SnmpCounter32 getIfInMulticastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// Returns the stored counter object itself; the lock covers only fetching it.
			return entry_._ifInMulticastPkts;
		}
	}

	public void setIfInMulticastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// Replaces the counter object instead of updating its count.
			entry_._ifInMulticastPkts = (SnmpCounter32) newVal_;
		}
	}

	public SnmpCounter32 getIfInBroadcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifInBroadcastPkts;
		}
	}

	public void setIfInBroadcastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifInBroadcastPkts = (SnmpCounter32) newVal_;
		}
	}

	public SnmpCounter32 getIfOutMulticastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifOutMulticastPkts;
		}
	}

	public void setIfOutMulticastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifOutMulticastPkts = (SnmpCounter32) newVal_;
		}
	}

	public SnmpCounter32 getIfOutBroadcastPkts(
			SnmpTableEntry row_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifOutBroadcastPkts;
		}
	}

	public void setIfOutBroadcastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifOutBroadcastPkts = (SnmpCounter32) newVal_;
		}
	}

	public SnmpCounter64 getIfHCInOctets(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCInOctets;
		}
	}

	public void setIfHCInOctetsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// The HC columns hold SnmpCounter64 values, so passing an SnmpCounter32 here throws
			// ClassCastException.
			entry_._ifHCInOctets = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCInUcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCInUcastPkts;
		}
	}

	public void setIfHCInUcastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCInUcastPkts = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCInMulticastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCInMulticastPkts;
		}
	}

	public void setIfHCInMulticastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCInMulticastPkts = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCInBroadcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCInBroadcastPkts;
		}
	}

	public void setIfHCInBroadcastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCInBroadcastPkts = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCOutOctets(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCOutOctets;
		}
	}

	public void setIfHCOutOctetsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCOutOctets = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCOutUcastPkts(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCOutUcastPkts;
		}
	}

	public void setIfHCOutUcastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCOutUcastPkts = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCOutMulticastPkts(
			SnmpTableEntry row_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCOutMulticastPkts;
		}
	}

	public void setIfHCOutMulticastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCOutMulticastPkts = (SnmpCounter64) newVal_;
		}
	}

	public SnmpCounter64 getIfHCOutBroadcastPkts(
			SnmpTableEntry row_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHCOutBroadcastPkts;
		}
	}

	public void setIfHCOutBroadcastPktsValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			entry_._ifHCOutBroadcastPkts = (SnmpCounter64) newVal_;
		}
	}

	public int getIfLinkUpDownTrapEnable(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifLinkUpDownTrapEnable;
		}
	}

	public void setIfLinkUpDownTrapEnableValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// The Integer is auto-unboxed: null throws NullPointerException and a non-Integer
			// throws ClassCastException, both before the field changes. There is no range check,
			// so any int is stored.
			entry_._ifLinkUpDownTrapEnable = (Integer) newVal_;
		}
	}

	public SnmpGauge32 getIfHighSpeed(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifHighSpeed;
		}
	}

	public void setIfHighSpeedValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// Stores the gauge reference as given; null passes the cast.
			entry_._ifHighSpeed = (SnmpGauge32) newVal_;
		}
	}

	public int getIfPromiscuousMode(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifPromiscuousMode;
		}
	}

	public void setIfPromiscuousModeValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// Uses the same Integer unboxing as setIfLinkUpDownTrapEnableValue, with the same
			// failures for null or other types.
			entry_._ifPromiscuousMode = (Integer) newVal_;
		}
	}

	public int getIfConnectorPresent(SnmpTableEntry row_,
			SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			return entry_._ifConnectorPresent;
		}
	}

	public void setIfConnectorPresentValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// No check limits the stored int to particular values.
			entry_._ifConnectorPresent = (Integer) newVal_;
		}
	}

	public String getIfAlias(SnmpTableEntry row_,
										  SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// Returns the stored String reference, which is empty for rows that were never
			// assigned an alias.
			return entry_._ifAlias;
		}
	}

	public void setIfAliasValue(SnmpTableEntry row_,
			Object newVal_, SnmpPdu pdu_) {
		synchronized (row_) {
			IfXEntry entry_ = (IfXEntry) row_;
			// Like setIfNameValue, this stores any String, including null, with no length check.
			entry_._ifAlias = (String) newVal_;
		}
	}

}
