package ObvoLor.TextComponentFilters;

/**
 * Class <code>HexTextComponentFilter</code> only allows hexadecimal characters: 0 to 9, a to f and
 * A to F, as a whitelist. It has no component and is meant for another filter's AND or OR list.
 * @see ObvoLor.TextComponentFilters.MACAddressTextComponentFilter
 * @see ObvoLor.TextComponentFilters.CustomCharTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */

public class HexTextComponentFilter extends CustomCharTextComponentFilter {

    public HexTextComponentFilter() {
        super("0123456789abcdefABCDEF".toCharArray());
    }

}
