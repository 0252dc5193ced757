package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>LimitedValueNumberTextComponentFilter</code> handles ensuring the JTextComponent shown
 * stays within a range of two values given a specified range.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */



public class LimitedValueNumberTextComponentFilter extends BaseTextComponentFilter {

    int maxValue;
    int minValue;

    public LimitedValueNumberTextComponentFilter(int minValue, int maxValue) {
        this(null,minValue,maxValue);
    }

    public LimitedValueNumberTextComponentFilter(JTextComponent text, int minValue, int maxValue) {
        super(text);
        this.maxValue = maxValue;
        this.minValue = minValue;
        filterCurrentText();
    }

    

    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        try {
            // Parses existing text with the key placed at pos. With range 1 to 100, "10"+"0" = 100
            // passes and "100"+"0" fails. A positive value below minValue passes while one more
            // digit could still keep it within maxValue, so e.g. "1" can start 15 in range 10 to 99.
            int val = Integer.parseInt(currentString.substring(0,pos) + key + currentString.substring(pos));
            return val <= maxValue && (val >= minValue || (val > 0 && val <= maxValue / 10));
        } catch (Exception ex){
            return false;
        }
    }

}
