package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>VoIPNumberFilter</code> handles ensuring that phone numbers only contain digits,
 * a leading plus sign and, if allowed, dashes.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */
public class VoIPNumberFilter extends BaseTextComponentFilter{

    private boolean allowDash;

    public VoIPNumberFilter() {
        this(null,false);
    }

    public VoIPNumberFilter(JTextComponent text) {
        this(text,false);
    }

    public VoIPNumberFilter(boolean allowDash) {
        this(null,allowDash);
    }

    public VoIPNumberFilter(JTextComponent text, boolean allowDash) {
        super(text);
        this.allowDash = allowDash;
        filterCurrentText();
    }




    @Override
    boolean isValidKey(String key, String currentString, int pos) {

        // "+" is accepted only at offset 0 of the insertion, and nothing goes in front of a leading "+".
        if(pos == 0 && currentString.startsWith("+")) {
            return false;
        }
        if(key.equals("+")) {
            return pos == 0;
        }

        // Keys are single characters here. Dashes pass only when allowDash is set, which the
        // constructors without it leave false.
        if(key.equals("0") || key.equals("1") || key.equals("2") || key.equals("3")
            || key.equals("4") || key.equals("5") || key.equals("6") || key.equals("7")
            || key.equals("8") || key.equals("9") || (key.equals("-") && allowDash) ) {
            return true;
        }
        return false;
    }

    

}
