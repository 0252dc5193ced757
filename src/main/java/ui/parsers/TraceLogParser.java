package ui.parsers;

import java.util.Vector;

import ui.packets.SniffedPacket;

public class TraceLogParser extends PacketParser{

	public Vector getDisplay(SniffedPacket packet) {
		byte[] data= packet.getData();
		Vector v = new Vector();
		String str = new String(data);
		try{
			//intercept the logging flag
			str = str.substring("TSTRC ".length(), str.length());
			
			//cut off the time stamp
			String[] parse = str.split(":");
			str="";
			// Drops the first three colon-separated fields, as the time stamp, and keeps the rest
			// joined by ":".
			for(int i=3; i<parse.length; i++){
				if(str.length()==0)
					str += parse[i];
				else
					str += ":"+parse[i];
			}
			
			//cut off the final terminator
			if(str.charAt(str.length()-1) == 0)
				str = str.substring(0, str.length()-1);
			
			//add it to the list
			v.add(str);
			
		}catch(Exception ex){
			// Reached when the data is shorter than the prefix, or when fewer than four fields
			// leave str empty so charAt(-1) throws. The entry is then the raw text or "".
			v.add(str);
		}
		
		return v;
	}

	public Vector getShownPacket(SniffedPacket packet) {
		byte[] data= packet.getData();
		Vector v= new Vector();
		
		String[] strData= new String(data).split("\r\n"); //break up by line
			for (int i=0;i<strData.length;i++){
				v.add(strData[i]);
			}
		return v;
	}

}
