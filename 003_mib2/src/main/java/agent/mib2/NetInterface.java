/*
 * A plain holder of one network interface's address, mask and description; toString prints one
 * field per line.
 */
package agent.mib2;

class NetInterface 
{
	String physAddress = "";
	String mask = "";
	String descr = "";
	String ipAddress = "127.0.0.1";
	
	public String toString()
	{
		return new StringBuilder()
				.append("physAddress=").append(physAddress).append("\n")
				.append("mask=").append(mask).append("\n")
				.append("descr=").append(descr).append("\n")
				.append("ipAddress=").append(ipAddress)
				.toString();
	}
}
