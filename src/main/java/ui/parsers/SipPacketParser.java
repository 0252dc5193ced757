package ui.parsers;

import java.util.HashMap;
import java.util.Vector;

import ui.packets.SniffedPacket;

public class SipPacketParser extends PacketParser {

	public Vector getDisplay(SniffedPacket packet) {
		/*
		 * Grabs From, To, IP: port, and request method
		 */
		byte[] data = packet.getData();
		Vector v = new Vector();
		HashMap map = new HashMap();
		String to = "";
		String from = "";
		String[] strData = new String(data).split("\r\n"); //break up by line
		
		//request method from the first line
		String type = "Method: "+strData[0].split(" ")[0]+"->";
		
		
		// The last matching line wins. Lines match anywhere rather than at the start, and a line
		// containing both "To:" and "From:" counts as To. A missing header stays an empty string.
		for(String str:strData){
			//add To and From fields
			if(str.contains("To:"))
				to = str;
			else if(str.contains("From:"))
				from = str;
		}
		
		v.add(packet.getIpPort()+" - ");
		v.add(type);
		v.add(to);
		v.add(from);
		
		
		return v;
	}

	public Vector getShownPacket(SniffedPacket packet) {
		byte[] data = packet.getData();
		Vector v = new Vector();
		v.add(packet.getIpPort()+" - ");
		String[] strData = new String(data).split("\r\n"); //break up by line
		for (int i = 0; i < strData.length; i++) {
			v.add(strData[i]);
		}
		return v;
	}

}
