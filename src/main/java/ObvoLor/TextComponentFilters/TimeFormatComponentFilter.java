package ObvoLor.TextComponentFilters;

import javax.swing.text.JTextComponent;

/**
 * Class <code>TimeFormatComponentFilter</code> restricts the characters to be used in time format
 * that can be used to specify up to 12 hours and 60 seconds and 60 minutes in the format
 * H:M:S AM/PM.
 * @see ObvoLor.TextComponentFilters.BaseTextComponentFilter
 * @see ObvoLor.BaseComponentFilter
 */



public class TimeFormatComponentFilter extends BaseTextComponentFilter {

    String cacheString = null;

    public TimeFormatComponentFilter(JTextComponent text) {
        super(text);
        filterCurrentText();
    }



    @Override
    boolean isValidKey(String key, String currentString, int pos) {
        // Newline and DEL are never accepted.
        if(key.contains("\n") || key.equals("\u007f")) {
            return false;
        }
        // Unlike most filters, the key is placed at pos. Eleven characters fits the longest form,
        // e.g. "12:59:59 PM".
        String cat = currentString.substring(0,pos) + key + currentString.substring(pos,currentString.length());
        if(cat.length() > 11) {
            return false;
        }
        try {
            Integer.parseInt(key);
            String[] parse = cat.split(":");
            // A digit is accepted freely until the text has three ':' parts and the last part has
            // a time and a suffix separated by a space.
            if(parse.length != 3) {
                return true;
            }
            String[] parse2 = parse[2].split(" ");
            if(parse2.length != 2) {
                return true;
            }
            int h = Integer.parseInt(parse[0]);
            int m = Integer.parseInt(parse[1]);
            int s = Integer.parseInt(parse2[0]);

            // Once complete, hour must be 1 to 12, minute and second 0 to 59.
            if((h >= 1 && h <= 12) && (m >= 0 && m <= 59) && (s >= 0 && s <= 59)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // not a digit or not a complete time yet; checked as a separator below
        }

        // Letters outside A, P and M, including lowercase, are rejected.
        if(key.equals(":") || key.equals("P") || key.equals("M") || key.equals("A")) {
            String[] p = cat.split(":", -1);
            // ':' is accepted while the text splits into at most three parts.
            if(p.length <= 3 && key.equals(":")) {
                return true;
            } else if(pos >= 9) {
                return true;
            } else {
            return false;
        }
        } else if(key.equals(" ")) {
            String[] p = cat.split(" ");
            // A space is accepted only after some text and when it makes at most two
            // space-separated parts.
            if(p.length <= 2 && p[0].length() > 0) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

}
