/*
 * Builds an SNMP table of the host's network interfaces and serves reads and writes of each row's
 * columns. At construction it calls Util.ipconfig() and creates one IfEntry row per returned
 * interface, numbered from 1 in list order. It also records which row index belongs to each
 * interface IP address. Each column getter and setter casts the generic SnmpTableEntry it receives
 * to IfEntry and reads or writes one field while holding that entry's monitor. newEntryInstance
 * gives the SnmpTable base a blank IfEntry bound to this table.
 */
package agent.master;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpCounter32;
import com.ireasoning.protocol.snmp.SnmpGauge32;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpPdu;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;
import com.ireasoning.protocol.snmp.SnmpTimeTicks;

import java.util.ArrayList;
import java.util.Hashtable;


// This is the Table itself containing reference to the entries
    public class IfTable extends SnmpTable implements IfTableMBean {


        /**
         * Holds the list from Util.ipconfig(); element i of this list is the interface behind the
         * row with index i+1.
         */
        private ArrayList _netifs;
        /**
         * Maps an interface IP address to its 1-based row index, stored as a String; if two
         * interfaces share an address, the later one overwrites the earlier. Hashtable rejects
         * null keys and values, so an interface with a null ipAddress makes put throw
         * NullPointerException.
         */
        private Hashtable _ipAddrMap = new Hashtable();

        /**
         * The rows are filled here, so the table is populated as soon as the constructor returns;
         * args is not read.
         */
        public IfTable(OIDTreeNode root, String oid, Object[] args) {
            super( root, oid );
            // Runs after super(root, oid), so the table base exists before any row is added to it.
            addInterfaces();
        }

         /**
          * Example: if ipconfig returns interfaces A and B, rows are created with index 1 for A
          * and index 2 for B, and the map becomes {A.ipAddress:"1", B.ipAddress:"2"}. An empty
          * list creates no rows and leaves the map empty.
          */
         private void addInterfaces() {
            _netifs = Util.ipconfig();

            int size = _netifs.size();
            for (int i = 0; i < size; i++) {
                NetInterface netif = (NetInterface) _netifs.get(i);
                // Row indexes start at 1, while list positions start at 0.
                int index = i+1;
                IfEntry ifEntry = new IfEntry(this, index, netif.descr, netif.physAddress);
                // Each entry is built with this table as its owner and then registered through
                // addRow, one row per interface.
                ifEntry.addRow();
                // ""+index stores the index as a String, which is the form getIfIndex(String)
                // returns.
                _ipAddrMap.put(netif.ipAddress, ""+index);
            }
        }

        /**
         * Returns the field itself, not a copy, so callers see and share the same list this table
         * built.
         */
        public ArrayList getNetInterfaces() {
            return _netifs;
        }

        /**
         * Returns the row index string for an IP address, such as "2" for the second interface, or
         * null when the address is not in the map; a null argument makes Hashtable.get throw
         * NullPointerException.
         */
        public String getIfIndex(String ip) {
            return (String)_ipAddrMap.get(ip);
        }


        /**
         * Builds an IfEntry tied to this table with no interface data, for the SnmpTable base to
         * use when it needs a fresh row.
         */
        public SnmpTableEntry newEntryInstance() {
            return new IfEntry(this);
        }

        // implementation of getter and setter methods

        public int getIfIndex(SnmpTableEntry ref, SnmpPdu pdu) {
            // Locking on the row makes this read exclusive with any other synchronized getter or
            // setter on the same entry, so a reader never overlaps a writer on that row; the same
            // pattern holds for every column below.
            synchronized(ref) {
                return ((IfEntry)ref)._ifIndex;
            }
        }

        /**
         * value must be an Integer: another type throws ClassCastException, and null throws
         * NullPointerException from intValue(). The Integer-typed setters below follow the same
         * rule.
         */
        public void setIfIndexValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifIndex = ((Integer)value).intValue();
            }
        }

        public String getIfDescr(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifDescr;
            }
        }

        public void setIfDescrValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifDescr = (String)value;
            }
        }

        public int getIfType(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifType;
            }
        }

        public void setIfTypeValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifType = ((Integer)value).intValue();
            }
        }

        public int getIfMtu(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifMtu;
            }
        }

        public void setIfMtuValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifMtu = ((Integer)value).intValue();
            }
        }

        /**
         * Returns the stored SnmpGauge32 object itself, so the caller shares it with the row.
         */
        public SnmpGauge32 getIfSpeed(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifSpeed;
            }
        }

        /**
         * Replaces the row's gauge with the given object; value must be an SnmpGauge32 or the cast
         * throws ClassCastException.
         */
        public void setIfSpeedValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifSpeed = (SnmpGauge32)value;
            }
        }

        public String getIfPhysAddress(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifPhysAddress;
            }
        }

        public void setIfPhysAddressValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifPhysAddress = (String)value;
            }
        }

        public int getIfAdminStatus(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifAdminStatus;
            }
        }

        public void setIfAdminStatusValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifAdminStatus = ((Integer)value).intValue();
            }
        }

        public int getIfOperStatus(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOperStatus;
            }
        }

        public void setIfOperStatusValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOperStatus = ((Integer)value).intValue();
            }
        }

        /**
         * Returns the time-ticks value last stored in the row.
         */
        public SnmpTimeTicks getIfLastChange(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifLastChange;
            }
        }

        public void setIfLastChangeValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifLastChange = (SnmpTimeTicks)value;
            }
        }

        /**
         * Like the other counter getters, returns the SnmpCounter32 held in the row.
         */
        public SnmpCounter32 getIfInOctets(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifInOctets;
            }
        }

        /**
         * Counter setters swap in the given SnmpCounter32 object rather than changing the current
         * one; any other type fails at the cast.
         */
        public void setIfInOctetsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifInOctets = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfInUcastPkts(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifInUcastPkts;
            }
        }

        public void setIfInUcastPktsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifInUcastPkts = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfInNUcastPkts(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifInNUcastPkts;
            }
        }

        public void setIfInNUcastPktsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifInNUcastPkts = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfInDiscards(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifInDiscards;
            }
        }

        public void setIfInDiscardsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifInDiscards = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfInErrors(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifInErrors;
            }
        }

        public void setIfInErrorsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifInErrors = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfInUnknownProtos(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifInUnknownProtos;
            }
        }

        public void setIfInUnknownProtosValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifInUnknownProtos = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfOutOctets(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOutOctets;
            }
        }

        public void setIfOutOctetsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOutOctets = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfOutUcastPkts(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOutUcastPkts;
            }
        }

        public void setIfOutUcastPktsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOutUcastPkts = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfOutNUcastPkts(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOutNUcastPkts;
            }
        }

        public void setIfOutNUcastPktsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOutNUcastPkts = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfOutDiscards(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOutDiscards;
            }
        }

        public void setIfOutDiscardsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOutDiscards = (SnmpCounter32)value;
            }
        }

        public SnmpCounter32 getIfOutErrors(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOutErrors;
            }
        }

        public void setIfOutErrorsValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOutErrors = (SnmpCounter32)value;
            }
        }

        /**
         * Returns the output queue length gauge stored in the row.
         */
        public SnmpGauge32 getIfOutQLen(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifOutQLen;
            }
        }

        public void setIfOutQLenValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifOutQLen = (SnmpGauge32)value;
            }
        }

        /**
         * Returns the SnmpOID stored in the row's ifSpecific column.
         */
        public SnmpOID getIfSpecific(SnmpTableEntry ref, SnmpPdu pdu) {
            synchronized(ref) {
                return ((IfEntry)ref)._ifSpecific;
            }
        }

        /**
         * value must be an SnmpOID; the row keeps that object as given.
         */
        public void setIfSpecificValue(SnmpTableEntry ref, Object value, SnmpPdu pdu) {
            synchronized(ref) {
                ((IfEntry)ref)._ifSpecific = (SnmpOID)value;
            }
        }

    }
