/*
 * Static helpers that turn Unix-second timestamps, Date objects and second counts into display
 * strings, ages and relative-time labels. Most locale-aware formatters take their locale from
 * ResourceUtils.getAppLocale. The relative-time methods build localized text from string resources
 * through StringFormats and AppHelper. Timestamps given as long or String are in seconds and are
 * multiplied by 1000 before a Date is built. The current time is read fresh on each call.
 */
package app.util;

import com.lorvofen.starvoice.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * 按应用当前语言格式化日期
     */
    public static String formatDate(Date tempDate, String format) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between calls or threads.
        SimpleDateFormat formatter = new SimpleDateFormat(format, ResourceUtils.getAppLocale());
        return formatter.format(tempDate);
    }

    public static String formatDateWithLocale(Date tempDate, String format, Locale locale) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
        return formatter.format(tempDate);
    }

    /**
     * Returns the whole years between the parsed birthday and now. An unparsable string or a
     * birthday in the future gives 0.
     */
    public static int getAgeInYears(String birthday, String format) {
        Calendar now = Calendar.getInstance();
        Calendar dob = Calendar.getInstance();
        DateFormat sdf = new SimpleDateFormat(format,
                ResourceUtils.getAppLocale());
        try {
            Date myDate = sdf.parse(birthday);
            // If parse returns null, dob keeps roughly the current time, so the result is 0.
            if (myDate != null) {
                dob.setTime(myDate);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        if (dob.getTimeInMillis() > now.getTimeInMillis()) {
            return 0;
        }
        final int year1 = now.get(Calendar.YEAR);
        final int year2 = dob.get(Calendar.YEAR);
        int month1 = now.get(Calendar.MONTH) + 1;
        int month2 = dob.get(Calendar.MONTH) + 1;
        int day1 = now.get(Calendar.DAY_OF_MONTH);
        int day2 = dob.get(Calendar.DAY_OF_MONTH);
        int age = year1 - year2;
        int month3 = month1 - month2;
        int day3 = day1 - day2;
        // The year difference drops by one when this year's month and day have not been reached.
        // For example, now 2024-03-10 and birthday 2000-03-15 give age 24 and month3 0, then day3
        // -5 makes month3 -1, so the result is 23.
        if (day3 < 0) {
            month3--;
            now.add(Calendar.MONTH, -1);
            now.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (month3 < 0) {
            age--;
        }
        return age;
    }

    /**
     * ts is Unix seconds as text. A non-numeric or zero value falls back to the just-now string.
     */
    public static String formatTimeAgo(String ts) {
        long timeSp = 0;
        try {
            timeSp = Long.valueOf(ts);
        } catch (Exception e) {
        }
        if (timeSp == 0)
            return AppHelper.getStringById(R.string.just_now);
        else {
            Date date = new Date();
            // del is the age in seconds, and the checks run from the largest unit down. So 90000
            // gives the day template with 1, 7200 the hour template with 2, and 600 the minute
            // template with 10. Anything up to 300 s, including a negative del from a future time,
            // is just now.
            long del = date.getTime() / 1000 - timeSp;
            if (del > 86400L)
                return StringFormats.formatResource(R.string.time_d, (int) (del / 86400L));

            if (del > 3600L)
                return StringFormats.formatResource(R.string.time_h, (int) (del / 3600L));

            if (del > 300L)
                return StringFormats.formatResource(R.string.time_m, (int) (del / 60L));

            return AppHelper.getStringById(R.string.just_now);
        }
    }

    public static String formatTimestamp(long ts, String format) {
        return formatTimestampWithLocale(ts, format, ResourceUtils.getAppLocale());
    }

    /**
     * ts is in seconds and is converted to milliseconds before formatting.
     */
    public static String formatTimestampWithLocale(long ts, String format, Locale locale) {
        try {
            Date date = new Date(ts * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
            return formatter.format(date.getTime());
        } catch (NumberFormatException ex) {
            return "";
        }
    }

    public static String formatTimestampInZone(long ts, String format, Locale locale, String tz) {
        try {
            Date date = new Date(ts * 1000);
            SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
            // TimeZone.getTimeZone falls back to GMT for an unrecognized ID, so an unknown tz
            // still produces output.
            formatter.setTimeZone(TimeZone.getTimeZone(tz));
            return formatter.format(date.getTime());
        } catch (NumberFormatException ex) {
            return "";
        }
    }

    /**
     * A non-numeric ts yields an empty string instead of an exception.
     */
    public static String formatTimestampString(String ts, String format) {
        try {
            return formatTimestamp(Long.parseLong(ts), format);
        } catch (NumberFormatException ex) {
            return "";
        }
    }

    /**
     * Unlike formatTimeAgo, zero and any age up to 180 s give an empty string, and minutes are
     * shown after 3 minutes rather than 5.
     */
    public static String formatElapsed(long tsFrom) {
        if (tsFrom == 0)
            return "";
        Date date = new Date();
        long del = date.getTime() / 1000 - tsFrom;
        if (del > 86400L)
            return StringFormats.formatResource(R.string.time_d, (int) (del / 86400L));

        if (del > 3600L)
            return StringFormats.formatResource(R.string.time_h, (int) (del / 3600L));

        if (del > 180L)
            return StringFormats.formatResource(R.string.time_m, (int) (del / 60L));


        return "";
    }

    public static String formatTimeAgoShort(String ts) {
        long timeSp = 0;
        try {
            timeSp = Long.valueOf(ts);
        } catch (Exception e) {
        }
        if (timeSp == 0)
            return AppHelper.getStringById(R.string.just_now);
        else {
            Date date = new Date();
            long del = date.getTime() / 1000 - timeSp;
            // Past one day the label switches from a count to a month-day date built from the same
            // timestamp string.
            if (del > 86400L) {
                return formatTimestampString(ts, "MM-dd");
            }

            if (del > 3600L)
                return StringFormats.formatResource(R.string.time_h, (int) (del / 3600L));

            if (del > 300L)
                return StringFormats.formatResource(R.string.time_m, (int) (del / 60L));

            return AppHelper.getStringById(R.string.just_now);
        }
    }

    public static String formatNow(String fmt) {
        Date date = new Date();
        // Uses a fixed Chinese locale instead of the app locale.
        SimpleDateFormat f = new SimpleDateFormat(fmt, Locale.CHINA);
        return f.format(date);
    }

    public static long currentSeconds() {
        Date now = new Date();
        return now.getTime() / 1000;
    }

    public static long currentMillis() {
        return new Date().getTime();
    }

    /**
     * Picks the largest whole unit and truncates, so 7300 gives 2h and 59 gives 59s. Any negative
     * input ends at 0s.
     */
    public static String formatDuration(int sec) {
        int d = sec / 86400;
        if (d > 0)
            return d + "d";

        d = sec / 3600;
        if (d > 0)
            return d + "h";

        d = sec / 60;
        if (d > 0)
            return d + "m";

        if (sec >= 0)
            return sec + "s";

        return "0s";
    }


    public static String formatHoursMinutes(long sec) {
        // 总时间除以每小时秒数得小时数
        long hour_tmp = (sec) / (60 * 60);
        // For example, 3725 s gives 1 hour and 125 / 60 = 2 minutes, so the result is 1h2m. Hours
        // are not wrapped at 24.
        String hour = StringFormats.formatString("%dh%dm", hour_tmp, ((sec % 3600) / 60));

        return hour;
    }

    public static String formatCompactDurationInt(int du) {
        return formatCompactDuration(du);
    }

    /**
     * Uses != 0, so negative input yields negative units. Below an hour it reports minutes: 90
     * gives 1min and 30 gives 0min.
     */
    public static String formatCompactDuration(long du) {
        try {
            long d = du / 86400;
            if (d != 0)
                return d + "d";

            d = du / 3600;
            if (d != 0)
                return d + "h";

            return du / 60 + "min";
        } catch (Exception ex) {
            return "0d";
        }
    }

    public static int secondsUntilMidnight() {
        long now = System.currentTimeMillis() / 1000;
        // Counts against midnight UTC, since epoch seconds are split into whole days with no zone
        // offset.
        return 86400 - (int) now % 86400;
    }

    public static SimpleDateFormat newDateFormat(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }

    /**
     * For example, 90000 gives d=1 and h=1, so 1d 1h. 7200 gives 2h and 600 gives 10min.
     */
    public static String formatDayHourDuration(int du) {
        try {
            int d = du / 86400;
            int h = du % 86400 / 3600;
            if (d == 0)
                if (h == 0)
                    return du / 60 + "min";
                else
                    return du / 3600 + "h";


            if (h > 0)
                return d + "d " + h + "h";

            return d + "d";

        } catch (Exception ex) {
            return "0d";
        }
    }

    public static long toMillis(Date date) {
        if (date == null) {
            return 0L;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.getTimeInMillis();
    }

    // 当天零点（UTC+8）的毫秒时间戳
    public static long chinaDayStart() {
        long ts = System.currentTimeMillis();
        // Adding eight hours before the remainder puts the day boundary at UTC+8 midnight.
        // Subtracting that remainder from the current time lands on the day's start.
        return ts - (ts + 28800000L) % 86400000L;
    }

    /**
     * Like formatDuration, but anything over three full days is capped. For example, 400000 s is 4
     * days and returns 3d.
     */
    public static String formatCappedDuration(int du) {
        int d = du / 86400;

        if (d > 3)
            return "3d";

        if (d > 0)
            return d + "d";

        d = du / 3600;
        if (d > 0)
            return d + "h";

        d = du / 60;
        if (d > 0)
            return d + "m";

        if (du >= 0)
            return du + "s";

        return "0s";
    }

    public static String formatTimestampLocal(long ts, String format) {
        Date date = new Date(ts * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat(format, ResourceUtils.getAppLocale());
        return formatter.format(date);
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII. Hours appear only from one hour up, so 3725 gives
     * 01:02:05 and 125 gives 02:05.
     */
    public static String formatClock(long second) {
        long h = second / 3600;
        if (h > 0L)
            return StringFormats.formatStringWithLocale("%02d:%02d:%02d", Locale.ENGLISH, h, second % 3600 / 60, second % 60);

        return StringFormats.formatStringWithLocale("%02d:%02d", Locale.ENGLISH, second / 60, second % 60);
    }
}
