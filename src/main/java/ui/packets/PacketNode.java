/*
 * Pairs a sniffed packet with its parser: the constructor flattens the parser's display vector
 * into one cached label for toString, while getData and writePacket pass the raw bytes through.
 */
package ui.packets;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Vector;

import ui.parsers.PacketParser;

public class PacketNode{
	
	SniffedPacket packet;
	PacketParser parser;
	String name;
	
	public PacketNode(SniffedPacket packet, PacketParser parser){
		this.packet=packet;
		this.parser=parser;
		this.name=getDisplayName();
	}
	
	public String toString(){
		return name;
	}
	
	public byte[] getData(){
		return packet.getData();
	}
	
	public String getDisplayName(){
		return recursiveGetName(null,parser.getDisplay(packet).iterator());
	}
	
	/**
	 * Joins Strings and nested Vectors depth-first with single spaces and skips other objects; for
	 * example ["a", ["b","c"]] gives "a b c", and an empty vector gives null.
	 */
	public String recursiveGetName(String passed, Iterator iterator){
		Object o;
		while(iterator.hasNext()){
			o= iterator.next();
			if(o instanceof String){
				if(passed==null){
					passed=(String)o;
				}else{
					passed+=" "+o;
				}
					
			}else if(o instanceof Vector){
				if(passed==null){
					passed=recursiveGetName(passed,((Vector)o).iterator());
				}else{
					passed+=" "+recursiveGetName(null,((Vector)o).iterator());
				}
			}
			
		}
		return passed;
		
	}
	public void writePacket(OutputStream out) throws IOException{
		out.write(getData());
	}

}
