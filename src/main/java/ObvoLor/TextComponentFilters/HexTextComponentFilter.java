package ObvoLor.TextComponentFilters;

/**
 * Class <code>HexTextComponentFilter</code> only allows hexadecimal characters: 0 to 9, a to f and
 * A to F. It has no component and is meant for another filter's AND or OR list.
 * @see ObvoLor.TextComponentFilters.MACAddressTextComponentFilter
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class HexTextComponentFilter extends BaseTextComponentFilter {

    public HexTextComponentFilter() {
        super(null);
    }

    private boolean checkChar(char val) {
        if((val >= '0' && val <= '9') || (val >= 'a' && val <= 'f') || (val >= 'A' && val <= 'F')) {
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
