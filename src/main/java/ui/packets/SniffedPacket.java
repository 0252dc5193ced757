package ui.packets;

/**
 * One captured packet: its raw bytes and the address:port it came from.
 */
public class SniffedPacket {

	byte[] data;
	String ipPort;

	public SniffedPacket(byte[] data, String ipPort){
		this.data=data;
		this.ipPort=ipPort;
	}

	public byte[] getData(){
		return data;
	}

	public String getIpPort(){
		return ipPort;
	}

}
