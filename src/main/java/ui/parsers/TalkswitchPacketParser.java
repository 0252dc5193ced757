package ui.parsers;

import java.util.Vector;

import ui.packets.SniffedPacket;

public class TalkswitchPacketParser extends PacketParser{

	@Override
	public Vector getDisplay(SniffedPacket packet) {
		/*
		 * Shows the first three lines, or the whole data if there are fewer
		 */
		byte[] data= packet.getData();
		Vector v= new Vector();
		
		// With fewer than three lines, strData[1] or strData[2] throws, and the whole data is
		// shown as one entry instead.
		try{
			String[] strData= new String(data).split("\r\n"); //break up by line
			v.add(strData[0]);
			v.add(strData[1]);
			v.add(strData[2]);
		}catch(Exception ex){
			v.clear();
			v.add(new String(data));
		}
		
		return v;
	}

	@Override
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
