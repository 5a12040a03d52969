/*
 * Each public method parses with a Locale.US SimpleDateFormat into a Calendar and rebuilds the
 * text from the day and month name tables. It catches ParseException and falls back to the input,
 * or to "-1" for dayLeft, so callers never see a parse error. replaceMonthToBahasa is the one
 * method with no catch.
 */
package valdedex.com.lenovoirapromotor.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server dates (yyyy-MM-dd or yyyy-MM-dd HH:mm:ss) with Indonesian day and month names,
 * e.g. "Selasa, 5 Maret 2024 14:30". Text that cannot be parsed is returned unchanged.
 */
public class DateHelper {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because SUNDAY is 1, so the array must start with
     * Sunday.
     */
    private static final String[] DAYS = {"Minggu", "Senin", "Selasa", "Rabu", "Kamis", "Jumat", "Sabtu"};
    /**
     * Indexed directly by Calendar.MONTH, which is zero-based: January is 0 and December is 11.
     */
    private static final String[] MONTHS = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};

    /**
     * DateFormat.parse(String) reads only a leading match, so a "yyyy-MM-dd HH:mm:ss" text also
     * parses under "yyyy-MM-dd" and its time is dropped. The format and the Calendar both use the
     * device time zone, so the fields read back equal the text's own values.
     */
    private static Calendar parse(String date, String pattern) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat(pattern, Locale.US).parse(date));
        return calendar;
    }

    private static String dayName(Calendar c) {
        return DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static String dateText(Calendar c) {
        // The day is not zero-padded: "2024-03-05" gives "5 Maret 2024".
        return c.get(Calendar.DAY_OF_MONTH) + " " + MONTHS[c.get(Calendar.MONTH)] + " " + c.get(Calendar.YEAR);
    }

    /** "yyyy-MM-dd HH:mm:ss" -> "Selasa, 5 Maret 2024 14:30" */
    public static String changeFormatToBahasa(String date) {
        try {
            Calendar c = parse(date, "yyyy-MM-dd HH:mm:ss");
            // %02d pads the hour and minute, so 9:05 shows as "09:05". Seconds are not shown.
            return dayName(c) + ", " + dateText(c) + String.format(Locale.US, " %02d:%02d",
                    c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        } catch (ParseException e) {
            return date;
        }
    }

    /** "yyyy-MM-dd ..." -> "Selasa, 5 Maret 2024" */
    public static String changeFormatToBahasaWithoutTime(String date) {
        try {
            Calendar c = parse(date, "yyyy-MM-dd");
            return dayName(c) + ", " + dateText(c);
        } catch (ParseException e) {
            return date;
        }
    }

    /** "yyyy-MM-dd" -> "5 Maret 2024" */
    public static String changeFormatToBahasaWithoutTimeAndDay(String date) {
        try {
            return dateText(parse(date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            return date;
        }
    }

    /** "yyyy-MM-dd" -> "Selasa" */
    public static String changeDateToDayOnly(String date) {
        try {
            return dayName(parse(date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            return date;
        }
    }

    /** Zero-based month index as text, "2" -> "Maret". */
    public static String replaceMonthToBahasa(String month) {
        // There is no catch: non-numeric text throws NumberFormatException, and numbers outside 0
        // to 11 throw ArrayIndexOutOfBoundsException.
        return MONTHS[Integer.parseInt(month)];
    }

    /** Whole days from today to the given yyyy-MM-dd date (negative once it has passed). */
    public static String dayLeft(String date) {
        try {
            // Today is formatted and then parsed back, so both sides sit at local midnight. Using
            // new Date() directly would add today's elapsed hours to the difference.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
            long diff = parse(date, "yyyy-MM-dd").getTimeInMillis() - parse(today, "yyyy-MM-dd").getTimeInMillis();
            // Rounding absorbs the hour gained or lost at a daylight-saving change. For example,
            // 2024-03-08 seen on 2024-03-05 gives "3", and yesterday gives "-1".
            return String.valueOf(Math.round(diff / (double) DateUtils.DAY_IN_MILLIS));
        } catch (ParseException e) {
            return "-1";
        }
    }
}
