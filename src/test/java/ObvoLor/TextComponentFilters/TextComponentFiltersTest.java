/*
 * These tests check the text filters by attaching each one to a JTextField and driving that field
 * the way a user would. Keys go in one at a time at the caret through replaceSelection, and a
 * paste replaces the whole text through setText. Each expected string shows what the filter kept
 * and so what it refused. Other tests cover AND and OR chains, special key actions, the override
 * switch and PhoenixKeymapper's lookup order.
 */
package ObvoLor.TextComponentFilters;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

import org.junit.Test;

public class TextComponentFiltersTest {

    /**
     * JUnit 4 builds a new test object for each test method, so every test starts with an empty
     * field. Some tests attach several filters to it in turn.
     */
    private final JTextField field = new JTextField();

    /** Types each key at the end of the field, one character at the caret as a key press does. */
    private String type(String keys) {
        for(char c : keys.toCharArray()) {
            // The length is read again before each key, so a refused key leaves the caret where
            // the next key goes.
            typeAt(field.getDocument().getLength(), c);
        }
        return field.getText();
    }

    private String typeAt(int pos, char key) {
        field.setCaretPosition(pos);
        field.replaceSelection(String.valueOf(key));
        return field.getText();
    }

    private String paste(String text) {
        // setText hands the filter the whole string in one insert, and paste("") clears the field
        // between cases.
        field.setText(text);
        return field.getText();
    }

    @Test
    public void alphaKeepsLettersOnlyAndFiltersTextAlreadyThere() {
        JTextField filled = new JTextField("a1 b");
        new AlphaTextComponentFilter(filled);
        // Text already in the field when the filter is built is filtered too.
        assertEquals("ab", filled.getText());
        new AlphaTextComponentFilter(field);
        assertEquals("abCd", type("ab1C d"));
    }

    @Test
    public void numberKeepsDigitsOnly() {
        new NumberTextComponentFilter(field);
        assertEquals("123", type("1a-2.3"));
    }

    @Test
    public void customCharKeepsWhitelist() {
        new CustomCharTextComponentFilter(field, "xy-".toCharArray());
        // The capital X and the euro sign are refused, so the whitelist is case-sensitive.
        assertEquals("x-y", type("xaz-yX\u20ac"));
    }

    @Test
    public void filtersWithSettingsCheckTextAlreadyThereByThem() {
        JTextField chars = new JTextField("a1b"), digits = new JTextField("12345"), mac = new JTextField("0g1");
        new CustomCharTextComponentFilter(chars, "ab".toCharArray());
        new LimitedDigitTextComponentFilter(digits, 3);
        new MACAddressTextComponentFilter(mac);
        // The three results are joined to check them in one assertion: "a1b" keeps "ab", "12345"
        // is cut to three, and the g in "0g1" is dropped.
        assertEquals("ab 123 01", chars.getText() + " " + digits.getText() + " " + mac.getText());
    }

    @Test
    public void emailKeepsAddressCharacters() {
        new EmailTextComponentFilter(field);
        assertEquals("john.doe_1@mail.com", type("john. doe!_1@mail.com"));
    }

    @Test
    public void emailRefusesLeadingDotAtWwwAndSpace() {
        new EmailTextComponentFilter(field);
        // On an empty field '.', '@' and the space are each refused, and only 'a' is kept.
        assertEquals("a", type(".@ a"));
        paste("");
        assertEquals("www", type("www."));
    }

    @Test
    public void lengthCapStopsAtMaxAndTruncatesPaste() {
        new LimitedDigitTextComponentFilter(field, 3);
        // The fourth key is refused although 'c' is a letter, so the cap counts every character,
        // not only digits.
        assertEquals("ab1", type("ab1c"));
        assertEquals("123", paste("12345"));
    }

    @Test
    public void rangeKeepsValueWithinBoundsAtEveryKey() {
        new LimitedValueNumberTextComponentFilter(field, 1, 100);
        // With a range of 1 to 100, "0" and "a" are refused. Then 1, 0, 0 give 100, and the last
        // '0' would make 1000, so it is refused.
        assertEquals("100", type("0a1000"));
        paste("");
        new LimitedValueNumberTextComponentFilter(field, 10, 99);
        // The last '0' would make 150, above 99.
        assertEquals("15", type("0150"));
        new LimitedValueNumberTextComponentFilter(field, 1, 200);
        // Typing '2' at the front would make 215, above 200, so the text stays "15".
        assertEquals("15", typeAt(0, '2'));
        paste("5");
        field.setCaretPosition(0);
        // Inserting two characters in one call before "5" gives 125, which is within 1 to 200.
        field.replaceSelection("12");
        assertEquals("125", field.getText());
    }

    @Test
    public void macAddressKeepsTwelveHexCharacters() {
        new MACAddressTextComponentFilter(field);
        // The colons are dropped, and the trailing FF would go past twelve hex characters. Letter
        // case is kept.
        assertEquals("001A2b3C4d5E", paste("00:1A:2b:3C:4d:5E:FF"));
        paste("");
        assertEquals("0fA", type("0gfA"));
    }

    @Test
    public void singleZeroRefusesAnythingAfterALoneZero() {
        new SingleZeroFilter(field);
        assertEquals("0", type("05"));
        paste("");
        assertEquals("1005", type("1005"));
    }

    @Test
    public void timeKeepsFullTimeTypedKeyByKey() {
        new TimeFormatComponentFilter(field);
        assertEquals("12:59:59 PM", type("12:59:59 PMM"));
    }

    @Test
    public void timeRefusesOutOfRangeDigitAndEarlySuffix() throws Exception {
        new TimeFormatComponentFilter(field);
        type("12:59:59 PM");
        // Removing index 1 leaves a one-digit hour. A '3' there would make 13, so it is refused,
        // and a '2' makes 12 again.
        field.getDocument().remove(1, 1);
        assertEquals("1:59:59 PM", typeAt(1, '3'));
        assertEquals("12:59:59 PM", typeAt(1, '2'));
        paste("");
        // With a one-digit hour the A, M and p are refused, while the two-digit form below takes
        // "AM".
        assertEquals("9:30:00 ", type("9:30:00 AMp"));
        paste("");
        assertEquals("09:30:00 AM", type("09:30:00 AM"));
    }

    @Test
    public void uriKeepsWhatParses() {
        new URITextComponentFilter(field);
        assertEquals("pbx.example.com/a", type("pbx.example .com/a"));
        paste("");
        assertEquals("sip", type("sip:"));
    }

    @Test
    public void phoneNumberTakesPlusFirstAndDashesWhenAllowed() {
        new VoIPNumberFilter(field, true);
        // The second '+' and the 'a' are refused, and the dashes are kept because the flag is
        // true.
        assertEquals("+1-613-555", type("+1-6+13-555a"));
        new VoIPNumberFilter(field);
        // The filter built without the flag drops the dash from the pasted text.
        assertEquals("+1613", paste("+1-613"));
    }

    @Test
    public void andChainRefusesWhatAnyMemberRefuses() {
        NumberTextComponentFilter filter = new NumberTextComponentFilter(field);
        filter.addANDMap(new LimitedDigitTextComponentFilter(3));
        filter.addANDMap(new CustomCharTextComponentFilter("123".toCharArray()));
        // '1' passes every member of the chain. 'a' fails the digit rule and '4' fails the
        // whitelist. The two 2s pass, and '3' would be a fourth character.
        assertEquals("122", type("1a4223"));
    }

    @Test
    public void orListNeitherWidensNorNarrowsOwnersRule() {
        NumberTextComponentFilter filter = new NumberTextComponentFilter(field);
        filter.addORMap(new CustomCharTextComponentFilter(".".toCharArray()));
        // The '.' in the OR list is still refused, as is 'a'.
        assertEquals("12", type("1.2a"));
    }

    @Test
    public void specialActionFiresAfterInsertAlsoForRefusedCharacter() {
        NumberTextComponentFilter filter = new NumberTextComponentFilter(field);
        final List<String> seen = new ArrayList<String>();
        filter.registerSpecialAction(KeyStroke.getKeyStroke('#'), new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // The action records its command, whether the field is its source, and the field's
                // text when it runs.
                seen.add(e.getActionCommand() + (e.getSource() == field) + field.getText());
            }
        });
        assertEquals("12", paste("1#2"));
        // The refused '#' still fires once, and the text "12" it sees shows that the action runs
        // after the insert.
        assertEquals("[#true12]", seen.toString());
    }

    @Test
    public void overrideLetsAnythingInUntilReset() {
        NumberTextComponentFilter filter = new NumberTextComponentFilter(field);
        filter.setOverRide(true);
        assertEquals("a!", type("a!"));
        filter.setOverRide(false);
        // After the reset, 'b' is refused but the "a!" already there stays.
        assertEquals("a!3", type("b3"));
    }

    @Test
    public void keymapBindingWinsAndParentResolvesTheRest() {
        Action own = new AbstractAction() { public void actionPerformed(ActionEvent e) {} };
        Action inherited = new AbstractAction() { public void actionPerformed(ActionEvent e) {} };
        Action typed = new AbstractAction() { public void actionPerformed(ActionEvent e) {} };
        KeyStroke ctrlA = KeyStroke.getKeyStroke("control A");
        KeyStroke ctrlB = KeyStroke.getKeyStroke("control B");
        // addKeymap with a null name and parent gives a standalone keymap to act as the parent.
        Keymap parent = JTextComponent.addKeymap(null, null);
        parent.addActionForKeyStroke(ctrlA, inherited);
        parent.addActionForKeyStroke(ctrlB, inherited);
        parent.setDefaultAction(typed);
        PhoenixKeymapper keymap = new PhoenixKeymapper(parent);
        keymap.addActionForKeyStroke(ctrlA, own);
        field.setKeymap(keymap);
        assertSame(own, boundAction(ctrlA));
        assertSame(inherited, boundAction(ctrlB));
        // The mapper's own ctrl-A binding wins over the parent's. Ctrl-B falls through to the
        // parent, and a plain typed key gets the parent's default action.
        assertSame(typed, boundAction(KeyStroke.getKeyStroke('x')));
    }

    /** The action the field runs for a key, looked up as Swing does through its input and action maps. */
    private Action boundAction(KeyStroke key) {
        // JTextComponent turns its keymap into input and action maps, so this finds the action as
        // a key press would.
        return field.getActionMap().get(field.getInputMap().get(key));
    }
}
