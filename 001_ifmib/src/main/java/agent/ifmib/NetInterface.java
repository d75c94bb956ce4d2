/*
 * Holds one adapter's settings as filled in by Util.ipconfig; toString gives one name=value line
 * per field.
 */
package agent.ifmib;

class NetInterface {
	String physAddress = "";
	String mask = "";
	String descr = "";
	String ipAddress = "127.0.0.1";

	public String toString() {
		return "physAddress=" + physAddress + "\n" +
				"mask=" + mask + "\n" +
				"descr=" + descr + "\n" +
				"ipAddress=" + ipAddress;
	}

}
