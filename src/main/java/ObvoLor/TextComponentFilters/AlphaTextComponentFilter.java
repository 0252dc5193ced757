package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>AlphaTextComponentFilter</code> that handles ensuring that the JTextComponent it is attached to only
 * allows upper and lowercase characters.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class AlphaTextComponentFilter extends BaseTextComponentFilter{

    /**
     * Attaching rewraps the component's document, so any text already present must itself pass
     * this filter or it is dropped.
     */
    public AlphaTextComponentFilter(JTextComponent text) {
        super(text);
        filterCurrentText();
    }

    /**
     * Only ASCII letters pass; accented letters, digits, spaces and punctuation are all rejected.
     */
    private boolean checkChar(char val) {

        if((val >= 'a' && val <= 'z') || (val >= 'A' && val <= 'Z')) {
            return true;
        } else {
            return false;
        }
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
