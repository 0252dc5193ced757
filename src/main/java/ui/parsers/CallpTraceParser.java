/*
 * Builds the one-line display of a TSCPL log packet by dropping that flag and the first three
 * colon-separated fields; getShownPacket instead lists the raw text's CRLF lines.
 */
package ui.parsers;

import java.util.Vector;

import ui.packets.SniffedPacket;

public class CallpTraceParser extends PacketParser{

	public Vector getDisplay(SniffedPacket packet) {
		byte[] data= packet.getData();
		Vector v = new Vector();
		String str = new String(data);
		String[] parse;
		try{
			//intercept the logging flag
			str = str.substring("TSCPL ".length(), str.length());
			
			//cut off the time stamp
			parse = str.split(":");
			str="";
			// Rejoins the fields from index 3 on, so "12:30:45:call:up" gives "call:up".
			for(int i=3; i<parse.length; i++){
				if(str.length()==0)
					str += parse[i];
				else
					str += ":"+parse[i];
			}
			v.add(str);
			
		}catch(Exception ex){
			v.add(str);
		}
		
		return v;
	}

	public Vector getShownPacket(SniffedPacket packet) {
		byte[] data = packet.getData();
		Vector v = new Vector();
		String[] strData = new String(data).split("\r\n");
		for (int i = 0; i < strData.length; i++) {
			v.add(strData[i]);
		}
		return v;
	}

}
