package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>LimitedDigitTextComponentFilter</code> makes sure that the text does not go over a set
 * amount of digits.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class LimitedDigitTextComponentFilter extends BaseTextComponentFilter {

    int maxChars;

    /**
     * No component: for chaining, e.g. the 12-character cap of the MAC filter.
     */
    public LimitedDigitTextComponentFilter(int maxChars) {
        this(null,maxChars);
    }

    public LimitedDigitTextComponentFilter(JTextComponent text, int maxChars) {
        super(text);
        this.maxChars = maxChars;
        filterCurrentText();
    }

    

    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        // Counts every character, not only digits. With maxChars 12 and 11 characters present, one
        // more is accepted and the next rejected, which also truncates pastes.
        return key.length() + currentString.length() <= maxChars;
    }

}
