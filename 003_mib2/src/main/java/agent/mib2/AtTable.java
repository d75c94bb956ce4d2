/*
 * Serves a fixed table of five rows from the static OIDS array rather than from stored entries.
 * getOID answers exact matches and getNextOID steps to the next OID in order. The column getters
 * compute their values from the entry's OID alone: the interface index from its fifth-last
 * component, the network address from its last four, and the physical address from the index.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpIpAddress;
import com.ireasoning.protocol.snmp.SnmpOID;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

public class AtTable extends SnmpTable implements AtTableMBean {
     // Warning: OIDS must be sorted in asc order, otherwise getNextOID may be incorrect.
     public final static SnmpOID [] OIDS={
          new SnmpOID(".1.3.6.1.2.1.3.1.1.1.1.127.0.0.1"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.1.2.127.0.0.2"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.1.3.127.0.0.3"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.1.4.127.0.0.4"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.1.5.127.0.0.5"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.2.1.127.0.0.1"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.2.2.127.0.0.2"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.2.3.127.0.0.3"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.2.4.127.0.0.4"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.2.5.127.0.0.5"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.3.1.127.0.0.1"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.3.2.127.0.0.2"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.3.3.127.0.0.3"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.3.4.127.0.0.4"),
          new SnmpOID(".1.3.6.1.2.1.3.1.1.3.5.127.0.0.5")
      };


      public AtTable(OIDTreeNode root, String oid, Object[] args) {
          super(root, oid);
          setProcessSnmpRequestDirectly(true);
      }

      /**
       * Each OID ends in ifIndex followed by the four address components, so the fifth from the
       * end is the index. For example, .1.3.6.1.2.1.3.1.1.2.3.127.0.0.3 yields 3.
       */
      private int getIndexValue(SnmpOID oid){
          int[] val= oid.getValue();
          return val[val.length-5];
      }

      public SnmpTableEntry getNextOID(SnmpOID oid){              // return the first entry after the specified oid
          // A linear scan that relies on OIDS being ascending: the first element greater than the
          // request is its successor. A null result means the request is at or past the last OID.
          for (int i = 0; i < OIDS.length; i++)
          {
            if(OIDS[i].compareTo(oid) > 0){
               SnmpTableEntry entry = new AtEntry(null);
               entry.setOID(OIDS[i]);
               return entry;
            }
          }
          return null;
      }

      //shared entry to avoid creating a new object on each lookup
      public final static SnmpTableEntry EMPTY_ENTRY = new  AtEntry(null);
      public SnmpTableEntry getOID(SnmpOID oid){
          for (int i = 0; i < OIDS.length; i++)
          {
            if(OIDS[i].equals(oid)){
              // The same shared entry is returned for every match, so nothing row-specific may be
              // stored on it.
              return EMPTY_ENTRY;
            }
          }
          return null;
      }

      public SnmpTableEntry newEntryInstance()
      {
          return new AtEntry(this);
      }

   public int getAtIfIndex (SnmpTableEntry atEntry){
        return getIndexValue(atEntry.getOID());
   }

   public void setAtIfIndex (SnmpTableEntry atEntry, int newValue){

   }

   public String getAtPhysAddress (SnmpTableEntry atEntry){
        int index= getIndexValue(atEntry.getOID());
        // For example, index 3 gives 10.20.30.40.50.3.
        return "10.20.30.40.50."+index;
   }

   public void setAtPhysAddress (SnmpTableEntry atEntry, String newValue){
        System.out.println("setAtPhysAddressValue. newValue is "+newValue);
   }

   public SnmpIpAddress getAtNetAddress (SnmpTableEntry atEntry){
        SnmpOID oid= atEntry.getOID();
        oid= oid.suboid(oid.getLength()-4,oid.getLength());
        String oidstr= oid.toString();
        // toString yields a leading dot, as in .127.0.0.3, which is dropped here to get 127.0.0.3.
        oidstr= oidstr.substring(1, oidstr.length());
        return new SnmpIpAddress(oidstr);
   }

   public void setAtNetAddress (SnmpTableEntry atEntry, SnmpIpAddress newValue){
   }


}
