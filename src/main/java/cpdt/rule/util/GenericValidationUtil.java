package cpdt.rule.util;

import java.math.BigDecimal;
import java.util.Calendar;

/**
 * Comparisons used by the rules.
 */
public final class GenericValidationUtil {

    /**
     * The calendar fields compare looks at, largest first.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND, Calendar.MILLISECOND};

    private GenericValidationUtil() {
    }

    /**
     * @return true when a is less than b
     */
    public static boolean isLessBigDecimal(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) < 0;
    }

    /**
     * Compares two calendars field by field, from the year down to the given field; the smaller
     * fields are ignored. With DAY_OF_MONTH only the dates count.
     * @return less than, equal to or greater than 0 as a is before, on or after b
     */
    public static int compare(Calendar a, Calendar b, int field) {
        for (int f : FIELDS) {
            int diff = Integer.compare(a.get(f), b.get(f));
            if (diff != 0 || f == field) {
                return diff;
            }
        }
        return 0;
    }
}
