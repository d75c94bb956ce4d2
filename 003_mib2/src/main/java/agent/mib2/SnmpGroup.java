/*
 * Reads and writes the AgentStats object of the agent returned by Agent.getAgent. Each counter
 * getter copies the current value into a new SnmpCounter32, and each setter overwrites the stored
 * value, so a set takes effect on the very next read. The stats object is looked up again on every
 * call, so the group follows whichever Agent was constructed last and needs one to exist. All
 * accessors are synchronized on this group object.
 */
package agent.mib2;

import com.ireasoning.protocol.snmp.AgentStats;
import com.ireasoning.protocol.snmp.OIDTreeNode;
import com.ireasoning.protocol.snmp.SnmpBaseGroup;

//SNMP组的实现, 数据取自Agent的AgentStats
public class SnmpGroup extends SnmpBaseGroup implements SnmpGroupMBean
{					
	/**
	 * The args array is ignored; AgentMib builds this object at .1.3.6.1.2.1.11 and passes null.
	 */
	public SnmpGroup(OIDTreeNode root, String oid, Object[] args)
	{
		super(root, oid);	
	}
	
	private AgentStats getAgentStats()
	{   	
		// Throws NullPointerException when no Agent has been constructed yet, since getAgent then
		// returns null.
		return Agent.getAgent().getAgentStats();
	}   
		
	/**
	 * synchronized locks this group object only, so it orders calls made through this group but
	 * not other code that touches the same AgentStats.
	 */
	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInPkts()
	{      
	   // A new counter object is made on each read, so the returned value is a snapshot that later
	   // changes to the stats do not alter.
	   return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInPkts());
	}

	public synchronized void setSnmpInPkts(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		// Writes the given value as the new count instead of adding to it, so setting 0 resets the
		// counter. A null argument throws NullPointerException.
		getAgentStats().setSnmpInPkts(newValue.getValue());
	}


	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutPkts()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutPkts());
	}

	public synchronized void setSnmpOutPkts(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutPkts(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInBadVersions()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInBadVersions());
	}

	public synchronized void setSnmpInBadVersions(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInBadVersions(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInBadCommunityNames()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInBadCommunityNames());
	}

	public synchronized void setSnmpInBadCommunityNames(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInBadCommunityNames(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInBadCommunityUses()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInBadCommunityUses());
	}

	public synchronized void setSnmpInBadCommunityUses(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInBadCommunityUses(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInASNParseErrs()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInASNParseErrs());
	}

	public synchronized void setSnmpInASNParseErrs(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInASNParseErrs(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInTooBigs()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInTooBigs());
	}

	public synchronized void setSnmpInTooBigs(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInTooBigs(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInNoSuchNames()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInNoSuchNames());
	}

	public synchronized void setSnmpInNoSuchNames(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInNoSuchNames(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInBadValues()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInBadValues());
	}

	public synchronized void setSnmpInBadValues(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInBadValues(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInReadOnlys()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInReadOnlys());
	}

	public synchronized void setSnmpInReadOnlys(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInReadOnlys(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInGenErrs()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInGenErrs());
	}

	public synchronized void setSnmpInGenErrs(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInGenErrs(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInTotalReqVars()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInTotalReqVars());
	}

	public synchronized void setSnmpInTotalReqVars(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInTotalReqVars(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInTotalSetVars()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInTotalSetVars());
	}

	public synchronized void setSnmpInTotalSetVars(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInTotalSetVars(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInGetRequests()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInGetRequests());
	}

	public synchronized void setSnmpInGetRequests(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInGetRequests(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInGetNexts()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInGetNexts());
	}

	public synchronized void setSnmpInGetNexts(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInGetNexts(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInSetRequests()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInSetRequests());
	}

	public synchronized void setSnmpInSetRequests(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInSetRequests(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInGetResponses()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInGetResponses());
	}

	public synchronized void setSnmpInGetResponses(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInGetResponses(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpInTraps()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpInTraps());
	}

	public synchronized void setSnmpInTraps(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpInTraps(newValue.getValue());

	}



	/**
	 * From here to getSnmpOutTraps, the Out counters map one-to-one onto the AgentStats getters
	 * and setters of the same name, just as the In counters above do.
	 */
	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutTooBigs()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutTooBigs());
	}

	public synchronized void setSnmpOutTooBigs(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutTooBigs(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutNoSuchNames()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutNoSuchNames());
	}

	public synchronized void setSnmpOutNoSuchNames(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutNoSuchNames(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutBadValues()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutBadValues());
	}

	public synchronized void setSnmpOutBadValues(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutBadValues(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutGenErrs()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutGenErrs());
	}

	public synchronized void setSnmpOutGenErrs(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutGenErrs(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutGetRequests()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutGetRequests());
	}

	public synchronized void setSnmpOutGetRequests(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutGetRequests(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutGetNexts()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutGetNexts());
	}

	public synchronized void setSnmpOutGetNexts(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutGetNexts(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutSetRequests()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutSetRequests());
	}

	public synchronized void setSnmpOutSetRequests(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutSetRequests(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutGetResponses()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutGetResponses());
	}

	public synchronized void setSnmpOutGetResponses(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutGetResponses(newValue.getValue());

	}



	public synchronized com.ireasoning.protocol.snmp.SnmpCounter32 getSnmpOutTraps()
	{

		return new com.ireasoning.protocol.snmp.SnmpCounter32(getAgentStats().getSnmpOutTraps());
	}

	public synchronized void setSnmpOutTraps(com.ireasoning.protocol.snmp.SnmpCounter32 newValue)
	{
		getAgentStats().setSnmpOutTraps(newValue.getValue());

	}

        public synchronized int getSnmpEnableAuthenTraps(){
               
                // Reports the flag as 1 when enabled and 2 when disabled, following the SNMP
                // TruthValue encoding of true(1) and false(2).
                if(getAgentStats().isSnmpEnableAuthenTraps())
                    return 1;
               else 
                    return 2;
	}

	public synchronized void setSnmpEnableAuthenTraps(int newValue){
		// Only 1 enables authentication traps; 2 and every other value, such as 0 or 3, disable
		// them.
		if(newValue == 1){

		      // The flag lives in AgentStats, so the change is visible to anything that reads the
		      // agent's stats, not only to this group.
		      getAgentStats().setSnmpEnableAuthenTraps(true);
                }else{
                    getAgentStats().setSnmpEnableAuthenTraps(false);                   
                }
	}
	
}
