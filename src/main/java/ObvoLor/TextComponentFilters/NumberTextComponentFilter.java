/*
 * Accepts a key only when every character in it is an ASCII digit 0 to 9, ignoring the current
 * text and position.
 */
package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>NumberTextComponentFilter</code> handles filtering out any non numerical characters.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class NumberTextComponentFilter extends BaseTextComponentFilter{

    public NumberTextComponentFilter(JTextComponent text) {
        super(text);
        filterCurrentText();
    }

    /**
     * Only the ten ASCII digits pass; other Unicode digits are rejected.
     */
    private boolean checkChar(char val) {
        if(val >= '0' && val <= '9') {
            return true;
        } else {
            return false;
        }
    }

    @Override
        boolean isValidKey(String key, String currentString, int pos) {
         for(int i = 0; i < key.length(); i++) {
            // A single non-digit anywhere rejects the whole key.
            if(!checkChar(key.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
