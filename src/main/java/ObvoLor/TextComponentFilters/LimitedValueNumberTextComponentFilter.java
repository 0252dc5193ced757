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
    }

    

    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        try {
            // Parses existing text with the key appended. With range 1 to 100, "10"+"0" = 100
            // passes and "100"+"0" fails.
            int val = Integer.parseInt(currentString + key);
            return val <= maxValue && val >= minValue;
        } catch (Exception ex){
            return false;
        }
    }

}
