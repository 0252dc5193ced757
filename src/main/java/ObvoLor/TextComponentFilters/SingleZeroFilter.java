package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>SingleZeroFilter</code> handles making sure there are no leading zeros unless the number
 * entered is 0.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class SingleZeroFilter extends BaseTextComponentFilter {

    int maxChars;

    public SingleZeroFilter() {
        this(null);
    }

    public SingleZeroFilter(JTextComponent text) {
        super(text);
        filterCurrentText();
        
    }

    

    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        // Once the text is exactly "0", every further insert is rejected. A leading "0" is allowed
        // but nothing may follow it.
        if(currentString.length() == 1 && currentString.charAt(0) == '0') {
            return false;
        }
        // Nor may a "0" go in front of a number already there.
        if(key.equals("0") && pos == 0 && currentString.length() > 0) {
            return false;
        }
        return true;
    }

}
