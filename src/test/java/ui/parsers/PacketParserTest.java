/*
 * These tests check how PacketParser.parse picks a parser from a packet's text and what each
 * parser returns. getDisplay gives summary lines and getShownPacket gives the packet's lines. The
 * packets are built from strings with a fixed source address, and PacketNode's name, data and
 * written bytes are checked on top of them.
 */
package ui.parsers;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import ui.packets.PacketNode;
import ui.packets.SniffedPacket;

public class PacketParserTest {

	/**
	 * There are two To headers, and the summary at 412 reports the later one, sip:200.
	 */
	static final String SIP = "INVITE sip:200@pbx SIP/2.0\r\nVia: SIP/2.0/UDP host\r\n"
			+ "To: <sip:100@pbx>\r\nFrom: <sip:300@pbx>\r\nTo: <sip:200@pbx>";

	static SniffedPacket packet(String data) {
		return new SniffedPacket(data.getBytes(), "127.0.0.1:5060");
	}

	/**
	 * The same packet is parsed and then displayed, as PacketNode uses it.
	 */
	static Vector display(String data) {
		SniffedPacket p = packet(data);
		return PacketParser.parse(p).getDisplay(p);
	}

	@Test
	public void parseChoosesParserByPrefixThenSip() {
		assertTrue(PacketParser.parse(packet("TSTRC 1:2:3:x")) instanceof TraceLogParser);
		assertTrue(PacketParser.parse(packet("TSCPL 1:2:3:x")) instanceof CallpTraceParser);
		assertTrue(PacketParser.parse(packet(SIP)) instanceof SipPacketParser);
		assertTrue(PacketParser.parse(packet("hello")) instanceof TalkswitchPacketParser);
		// The TSTRC prefix wins even when SIP/2.0/UDP appears later. In the next case TSCPL is not
		// at the start, so the SIP marker decides.
		assertTrue(PacketParser.parse(packet("TSTRC 1:2:3:SIP/2.0/UDP")) instanceof TraceLogParser);
		assertTrue(PacketParser.parse(packet("x TSCPL SIP/2.0/UDP")) instanceof SipPacketParser);
	}

	@Test
	public void traceLogDropsPrefixTimeStampAndFinalNul() {
		// The prefix, the three time fields and the final NUL are removed, leaving "call:ok".
		assertEquals(Arrays.asList("call:ok"), display("TSTRC 12:34:56:call:ok\0"));
		assertEquals(Arrays.asList("a", "b"), new TraceLogParser().getShownPacket(packet("a\r\nb")));
	}

	@Test
	public void traceLogShortLineFallsBack() {
		// Input shorter than the prefix comes back whole, while "TSTRC 1:2" leaves an empty line.
		assertEquals(Arrays.asList("TSTR"), new TraceLogParser().getDisplay(packet("TSTR")));
		assertEquals(Arrays.asList(""), display("TSTRC 1:2"));
	}

	@Test
	public void callpTraceDropsPrefixAndTimeStamp() {
		assertEquals(Arrays.asList("msg:x"), display("TSCPL 12:34:56:msg:x"));
		assertEquals(Arrays.asList(""), display("TSCPL 12:34:56"));
		assertEquals(Arrays.asList("TS"), new CallpTraceParser().getDisplay(packet("TS")));
		assertEquals(Arrays.asList("a", "b"), new CallpTraceParser().getShownPacket(packet("a\r\nb")));
	}

	@Test
	public void sipSummaryAndLines() {
		assertEquals(Arrays.asList("127.0.0.1:5060 - ", "Method: INVITE->", "To: <sip:200@pbx>",
				"From: <sip:300@pbx>"), display(SIP));
		// Headers that are missing give empty strings, so the summary keeps four entries.
		assertEquals(Arrays.asList("127.0.0.1:5060 - ", "Method: ACK->", "", ""), display("ACK SIP/2.0/UDP"));
		Vector shown = new SipPacketParser().getShownPacket(packet(SIP));
		// The six entries are the summary line and then the five CRLF lines, so Via is at index 2.
		assertEquals(6, shown.size());
		assertEquals("127.0.0.1:5060 - ", shown.get(0));
		assertEquals("Via: SIP/2.0/UDP host", shown.get(2));
	}

	@Test
	public void talkswitchShowsThreeLinesOrWholeData() {
		assertEquals(Arrays.asList("a", "b", "c"), display("a\r\nb\r\nc\r\nd"));
		assertEquals(Arrays.asList("only"), display("only"));
		// Four lines give the first three, while one or two lines give the data unsplit as one
		// entry.
		assertEquals(Arrays.asList("a\r\nb"), display("a\r\nb"));
		assertEquals(Arrays.asList("a", "b", "c", "d"),
				new TalkswitchPacketParser().getShownPacket(packet("a\r\nb\r\nc\r\nd")));
	}

	@Test
	public void packetNodeNamesHoldsAndWritesPacket() throws Exception {
		SniffedPacket p = packet(SIP);
		PacketNode node = new PacketNode(p, PacketParser.parse(p));
		// The display entries are joined with single spaces, so the space after "-" becomes two.
		assertEquals("127.0.0.1:5060 -  Method: INVITE-> To: <sip:200@pbx> From: <sip:300@pbx>", node.toString());
		assertArrayEquals(SIP.getBytes(), node.getData());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		node.writePacket(out);
		assertArrayEquals(SIP.getBytes(), out.toByteArray());
		assertEquals("only", new PacketNode(packet("only"), new TalkswitchPacketParser()).toString());
	}

	@Test
	public void recursiveGetNameJoinsNestedVectors() {
		PacketNode node = new PacketNode(packet("x"), new TalkswitchPacketParser());
		Vector after = new Vector(Arrays.asList("a", new Vector(Arrays.asList("b", "c"))));
		Vector first = new Vector(Arrays.asList(new Vector(Arrays.asList("a", "b")), 1, "c"));
		// Nested Vectors are flattened and their strings joined with spaces. Non-strings such as 1
		// are skipped, and a list holding none gives null.
		assertEquals("a b c", node.recursiveGetName(null, after.iterator()));
		assertEquals("a b c", node.recursiveGetName(null, first.iterator()));
		assertNull(node.recursiveGetName(null, new Vector(Arrays.asList(1)).iterator()));
	}
}
