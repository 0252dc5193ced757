/*
 * Accepts a key only when each of its characters is marked true in a 256-entry table filled from
 * the constructor's array, so it works as a white list for character codes 0 to 255.
 */
package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>CustomCharTextComponentFilter</code> takes in a set of characters to add to a white list
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class CustomCharTextComponentFilter extends BaseTextComponentFilter{

    /**
     * Indexed by character code; entries start false, so only listed characters pass.
     */
    boolean[] allowed = new boolean[256];

    public CustomCharTextComponentFilter(JTextComponent text, char[] allowedChars) {
        super(text);
        for(int i = 0; i < allowedChars.length; i++) {
            // A duplicate character sets the same entry again; a code of 256 or above throws
            // ArrayIndexOutOfBoundsException.
            allowed[allowedChars[i]] = true;
        }
        // Runs after the table is filled, so existing text is checked against the white list.
        filterCurrentText();
    }

    public CustomCharTextComponentFilter(char[] allowedChars) {
        this(null,allowedChars);
    }


    private boolean checkChar(char val) {
        // The bounds check rejects codes above 255 instead of indexing past the table.
        return val < allowed.length && allowed[val];
    }

    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        for(int i = 0; i < key.length(); i++) {
            if(!checkChar(key.charAt(i))) {
                return false;
            }
        }
        return true;
    }



}
