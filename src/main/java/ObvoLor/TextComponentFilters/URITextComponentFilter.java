package ObvoLor.TextComponentFilters;

import java.net.URI;

import javax.swing.text.JTextComponent;

/**
 * Class <code>URITextComponentFilter</code> allows for the filtering of information to ensure
 * URI compliance.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class URITextComponentFilter extends BaseTextComponentFilter {

    PhoenixKeymapper keymap;

    public URITextComponentFilter(JTextComponent text) {
        super(text);
        filterCurrentText();
    }



    @Override
    boolean isValidKey(String key, String currentString, int pos) {

        // Backspace is rejected explicitly.
        if(key.compareTo("\b") == 0) {
            return false;
        }


        String concat = currentString.substring(0,pos) + key + currentString.substring(pos);
        try {
            // Accepted whenever java.net.URI can parse the text with the key placed at pos. Relative
            // references parse, so most partial input passes, while spaces do not.
            new URI(concat);
            return true;
        } catch (Exception ex){
            return false;
        }
    }

}
