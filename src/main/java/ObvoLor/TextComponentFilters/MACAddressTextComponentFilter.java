package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>MACAddressTextComponentFilter</code> handles making sure the text contained in the
 * JTextComponent is hexadecimal and at most 12 characters long.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */


public class MACAddressTextComponentFilter extends BaseTextComponentFilter {

    public MACAddressTextComponentFilter(JTextComponent text) {
        super(text);
        // Both chained filters must pass: at most 12 characters, and HexTextComponentFilter must
        // accept the key.
        super.addANDMap(new LimitedDigitTextComponentFilter(12));
        super.addANDMap(new HexTextComponentFilter());
        filterCurrentText();
    }

    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        // All restriction comes from the AND chain above.
        return true;
    }

}
