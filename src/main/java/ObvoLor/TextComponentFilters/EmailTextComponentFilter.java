package ObvoLor.TextComponentFilters;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.JTextComponent;

/**
 * Class <code>EmailTextComponentFilter</code> that handles ensuring that the information that gets entered
 * only contains characters usable in an e-mail address.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class EmailTextComponentFilter extends BaseTextComponentFilter {

 PhoenixKeymapper keymap;

    public EmailTextComponentFilter(JTextComponent text) {
        super(text);
        filterCurrentText();
        
    }



    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        String invalidPunctuation1 = "^\\.|^\\@|^www\\.";
        String invalidPunctuation2 = "[^A-Za-z0-9\\.\\@_\\-~#]+";
        // Any one of the three anchored prefixes, a control character or a space character is
        // enough to reject.
        Pattern invalidPattern1 = Pattern.compile(invalidPunctuation1 + "|\\p{Cntrl}|\\p{Space}");
        Pattern invalidPattern2 = Pattern.compile(invalidPunctuation2);

        // Backspace is rejected outright.
        if(key.compareTo("\b") == 0) {
            return false;
        }

        // The key is appended at the end, whatever pos is.
        String concat = currentString + key;

        Matcher invalidMatcher1 = invalidPattern1.matcher(concat);
        Matcher invalidMatcher2 = invalidPattern2.matcher(concat);

        return !invalidMatcher1.find() && !invalidMatcher2.find();
    }

    
}
