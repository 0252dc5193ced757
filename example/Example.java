// Example of a caller, not part of the libraries: a window with one filtered field per filter and,
// given a UDP port, each datagram received there printed as a parsed packet. From the project's root:
//   mvn -B compile && java -cp target/classes example/Example.java [port]

import java.awt.GridLayout;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Arrays;
import java.util.function.Consumer;
import javax.swing.*;
import ObvoLor.TextComponentFilters.*;
import ui.packets.PacketNode;
import ui.packets.SniffedPacket;
import ui.parsers.PacketParser;

public class Example {

    public static void main(String[] args) throws Exception {
        // invokeLater builds the window on the Swing event dispatch thread, while main keeps going
        // on its own thread. Without a port argument main returns at once, and the shown frame
        // keeps the program running.
        SwingUtilities.invokeLater(Example::showFields);
        if (args.length == 0) {
            return;
        }
        // Try-with-resources closes the socket if receive or parsing throws, which is the only way
        // out of the endless loop. A non-numeric port makes parseInt throw before any socket is
        // opened.
        try (DatagramSocket socket = new DatagramSocket(Integer.parseInt(args[0]))) {
            // 65535 bytes holds any datagram a 16-bit UDP length field allows.
            byte[] buffer = new byte[65535];
            while (true) {
                // A new DatagramPacket is made on each pass because receive shrinks a packet's
                // length to the last datagram. A reused packet would then cut off longer ones.
                DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
                socket.receive(datagram);
                // copyOf trims the buffer to the received length and copies it, so the next
                // receive into the shared buffer leaves this packet intact. A 40-byte datagram
                // gives a 40-byte array.
                SniffedPacket packet = new SniffedPacket(Arrays.copyOf(buffer, datagram.getLength()),
                        datagram.getAddress().getHostAddress() + ":" + datagram.getPort());
                PacketParser parser = PacketParser.parse(packet);
                // PacketNode's toString gives the one-line summary, and the parser's shown lines
                // follow it, each indented four spaces.
                System.out.println(new PacketNode(packet, parser));
                for (Object line : parser.getShownPacket(packet)) {
                    System.out.println("    " + line);
                }
            }
        }
    }

    static void showFields() {
        // GridLayout with zero rows and two columns adds a row for each label and field pair.
        JPanel panel = new JPanel(new GridLayout(0, 2));
        field(panel, "Letters", AlphaTextComponentFilter::new);
        field(panel, "Digits", NumberTextComponentFilter::new);
        field(panel, "a, b, c or -", f -> new CustomCharTextComponentFilter(f, "abc-".toCharArray()));
        field(panel, "E-mail", EmailTextComponentFilter::new);
        field(panel, "At most 8 characters", f -> new LimitedDigitTextComponentFilter(f, 8));
        field(panel, "1 to 255", f -> new LimitedValueNumberTextComponentFilter(f, 1, 255));
        field(panel, "MAC address", MACAddressTextComponentFilter::new);
        field(panel, "No leading zeros", SingleZeroFilter::new);
        field(panel, "Time, 09:30:00 AM", TimeFormatComponentFilter::new);
        field(panel, "URI", URITextComponentFilter::new);
        field(panel, "Phone number", f -> new VoIPNumberFilter(f, true));
        JFrame frame = new JFrame("Text filters");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
    }

    /** Adds a labelled field with the filter attached to it. */
    static void field(JPanel panel, String label, Consumer<JTextField> filter) {
        JTextField field = new JTextField(16);
        // The filter's constructor is called only for its effect on the field, and the object it
        // returns is not kept.
        filter.accept(field);
        panel.add(new JLabel(label));
        panel.add(field);
    }
}
