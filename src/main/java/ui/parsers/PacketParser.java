package ui.parsers;

import java.util.Vector;

import ui.packets.SniffedPacket;

public abstract class PacketParser {
	/*
	 * Parses incoming packet data and prepares it for display
	 */

	public PacketParser(){

	}
	public abstract Vector getDisplay(SniffedPacket packet);
	public abstract Vector getShownPacket(SniffedPacket packet);
	
	/**
	 * This will handle packet parsing for our different sets.
	 * @param packet - the sniffed packet whose data decides the parser.
	 * @return - returns the proper PacketParser for the data
	 */
	public static PacketParser parse(SniffedPacket packet){
		// Bytes are decoded with the platform default charset. The prefix checks come before the
		// SIP test, so a "TSTRC " line that mentions SIP still goes to the trace parser. Anything
		// unmatched falls to TalkswitchPacketParser.
		String data= new String(packet.getData());
		if(data.startsWith("TSTRC ")){
			return new TraceLogParser();
		}else if(data.startsWith("TSCPL ")){
			return new CallpTraceParser();
		}else if(data.contains("SIP/2.0/UDP")){
			return new SipPacketParser();
		}else{
			return new TalkswitchPacketParser();
		}
		
	}

}
