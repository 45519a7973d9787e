/*
 * Formats epoch milliseconds and "yyyy-MM-dd HH:mm:ss" strings for display in the device locale,
 * and parses such strings back to milliseconds. getStringDate calls isToday, isYesterday and
 * isTomorrow in that order to replace the date with a relative label plus HH:mm time, and uses the
 * caller's pattern for any other day. Parse failures return an empty string or 0L instead of
 * throwing.
 */
package by.vallenex.maxline.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * For example, 14:05 on the previous calendar day gives the yesterday label followed by " в
     * 14:05", while a time two days back is formatted entirely with style.
     */
    public static String getStringDate(long startTime, String style) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault()); // Format time
        String eventTimeText = sdf.format(startTime);
        if (isToday(startTime)) {
            return "Сегодня" + " в " + eventTimeText;
        } else if (isYesterday(startTime)) {
            return "Вчера" + " в " + eventTimeText;
        } else if (isTomorrow(startTime)) {
            return "Завтра" + " в " + eventTimeText;
        } else {
            Date eventDate = new Date(startTime);
            sdf = new SimpleDateFormat(style, Locale.getDefault());
            return sdf.format(eventDate);
        }
    }

    public static String getDateWithFormat(long dateMilliseconds, String style) {
        Date eventDate = new Date(dateMilliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(style, Locale.getDefault());
        return sdf.format(eventDate);
    }

    public static String getDateWithFormat(String date, String style) {
        // The input must match this fixed pattern; an unparseable string returns "" rather than a
        // formatted date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return new SimpleDateFormat(style, Locale.getDefault()).format(sdf.parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getStringCurentDate(long startTime, String style) {
        Date eventDate = new Date(startTime);
        SimpleDateFormat format = new SimpleDateFormat(style, Locale.getDefault());
        return format.format(eventDate);
    }

    /**
     * The string is read in the device time zone. A parse failure is printed and returns 0L, so
     * callers cannot tell it apart from the epoch itself.
     */
    public static Long getDateLong(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * DateFormat.parse need not consume the whole text, so a full "yyyy-MM-dd HH:mm:ss" string
     * also parses here with its time ignored, giving local midnight of that day.
     */
    public static Long getDateWithoutSecsLong(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static boolean isToday(long milliseconds) {
        // If today
        return DateUtils.isToday(milliseconds);
    }

    /**
     * Moves a calendar for now back one day and compares year, month and day of month, so month
     * and year boundaries work: on March 1, any time on the last day of February matches.
     */
    public static boolean isYesterday(long milliseconds) {
        Calendar yesterday = Calendar.getInstance();
        Calendar eventDate = Calendar.getInstance();
        eventDate.setTimeInMillis(milliseconds);

        yesterday.add(Calendar.DATE, -1);

        // If yesterday
        return yesterday.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)
                && yesterday.get(Calendar.MONTH) == eventDate.get(Calendar.MONTH)
                && yesterday.get(Calendar.DAY_OF_MONTH) == eventDate.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Mirrors isYesterday one day ahead; on December 31, any time on January 1 of the next year
     * matches.
     */
    public static boolean isTomorrow(long milliseconds) {
        Calendar tomorrow = Calendar.getInstance();
        Calendar eventDate = Calendar.getInstance();
        eventDate.setTimeInMillis(milliseconds);

        tomorrow.add(Calendar.DATE, 1);

        // If tomorrow
        return tomorrow.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)
                && tomorrow.get(Calendar.MONTH) == eventDate.get(Calendar.MONTH)
                && tomorrow.get(Calendar.DAY_OF_MONTH) == eventDate.get(Calendar.DAY_OF_MONTH);
    }
}
