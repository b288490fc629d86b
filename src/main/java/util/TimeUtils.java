/*
 * Formats epoch milliseconds as text; a new formatter on each call keeps callers on different
 * threads from sharing one.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** Formats a time in milliseconds with a SimpleDateFormat pattern in the default locale. */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
