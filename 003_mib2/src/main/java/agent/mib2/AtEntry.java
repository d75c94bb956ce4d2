/*
 * Holds the three column values of one AT table row and derives the row's index suffix from the
 * interface index and the network address.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.SnmpDataType;
import com.ireasoning.protocol.snmp.SnmpInt;
import com.ireasoning.protocol.snmp.SnmpIpAddress;
import com.ireasoning.protocol.snmp.SnmpTable;
import com.ireasoning.protocol.snmp.SnmpTableEntry;

public class AtEntry extends SnmpTableEntry
{
    protected int _atIfIndex = 0;
    protected String _atPhysAddress = "";
    protected SnmpIpAddress _atNetAddress = new SnmpIpAddress();


    public AtEntry(SnmpTable table)
    {
        super(table);
    }
    public AtEntry(SnmpTable table,int atIfIndex, String atPhysAddress, SnmpIpAddress atNetAddress) {
          super(table);

          this._atIfIndex = atIfIndex;
          this._atPhysAddress = atPhysAddress;
          this._atNetAddress = atNetAddress;
      }

       public String getIndexSuffix()
       {   
          // The suffix is built once and cached in _suffix, so values changed later through set do
          // not alter a suffix that is already computed.
          if (_suffix.length() == 0)   
        	  _suffix = "." + SnmpTableEntry.getIndexString("" + _atIfIndex, false) + "." + SnmpTableEntry.getIndexString("" + _atNetAddress, false);
           
           return _suffix;
       }
       public void set(int nIndex, SnmpDataType value){
              // Columns are taken by position: 0 is ifIndex, 1 the physical address and 2 the
              // network address. Other positions are ignored, and a value of the wrong type throws
              // ClassCastException.
              switch (nIndex){
                case 0:
                    _atIfIndex= ((SnmpInt)value).getValue();
                    break;
                case 1:
                    _atPhysAddress= value.toString();
                    break;
                case 2:
                    _atNetAddress= (SnmpIpAddress)value;
                    break;
                }
      }
}
