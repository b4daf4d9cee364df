/*
 * Formats and parses date-time values with Joda-Time and the Android Joda DateUtils helper. It
 * produces clock times in 12- or 24-hour form, localized dates, short weekday names and a today
 * check. Input comes as the current instant, epoch milliseconds or ISO-8601 strings. Zone-aware
 * methods take either a DateTimeZone or a millisecond offset. getTimeZoneOffset takes the offset
 * suffix found by getTimezoneOffset and converts it to milliseconds. getTimeByZone uses that value
 * so a time prints in the zone it was written in, not the device zone.
 */
package com.core.imosys.utils;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.danlew.android.joda.DateUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeUtils {
    /**
     * With a null zone the device's default zone is used; otherwise the same instant is shown in
     * timeZone. "hh:mm a" pads the hour and appends the AM/PM marker, so 14:05 prints as 02:05 PM.
     */
    public static String getCurrentTime(Context context, boolean is12h, DateTimeZone timeZone) {
        DateTime dateTime = DateTime.now();

        if (!is12h) {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("HH:mm");
            if (timeZone != null) {
                return dateTime.withZone(timeZone).toString(dateTimeFormatter);
            } else {
                return dateTime.toString(dateTimeFormatter);
            }
        } else {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("hh:mm a");
            if (timeZone != null) {
                return dateTime.withZone(timeZone).toString(dateTimeFormatter);
            } else {
                return dateTime.toString(dateTimeFormatter);
            }
        }
    }

    /**
     * This works like the overload above, but formats the given epoch-millisecond instant instead
     * of the current time.
     */
    public static String getCurrentTime(Context context, boolean is12h, DateTimeZone timeZone, long time) {
        DateTime dateTime = new DateTime(time);

        if (!is12h) {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("HH:mm");
            if (timeZone != null) {
                return dateTime.withZone(timeZone).toString(dateTimeFormatter);
            } else {
                return dateTime.toString(dateTimeFormatter);
            }
        } else {
            DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("hh:mm a");
            if (timeZone != null) {
                return dateTime.withZone(timeZone).toString(dateTimeFormatter);
            } else {
                return dateTime.toString(dateTimeFormatter);
            }
        }
    }

    public static String getDateTime(Context context, int offset) {
        DateTime datetime = DateTime.now();
        // offset is in milliseconds. forOffsetMillis builds a fixed-offset zone, so no
        // daylight-saving rules apply to the displayed date.
        DateTimeZone zone = DateTimeZone.forOffsetMillis(offset);
        return DateUtils.formatDateTime(context, datetime.withZone(zone), DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int offset, long timeMilis) {
        DateTime datetime = new DateTime(timeMilis);
        DateTimeZone zone = DateTimeZone.forOffsetMillis(offset);
        return DateUtils.formatDateTime(context, datetime.withZone(zone), DateUtils.FORMAT_SHOW_DATE);
    }

    public static String getDateTime(Context context, int offset, String dateISO8601) {
        // The string goes through Joda's ISO parser, and text it cannot read throws
        // IllegalArgumentException.
        DateTime datetime = new DateTime(dateISO8601);
        DateTimeZone zone = DateTimeZone.forOffsetMillis(offset);
        return DateUtils.formatDateTime(context, datetime.withZone(zone), DateUtils.FORMAT_SHOW_DATE);
    }


    /**
     * Example: a suffix of +05:30 gives 5 × 3600000 + 30 × 60000 = 19800000, and -03:00 gives
     * -10800000. A string with no offset suffix returns 0.
     */
    public static int getTimeZoneOffset(String dateISO8601) {
        int milisecondOffset = 0;
        String timezoneOffset = getTimezoneOffset(dateISO8601);
        // "Z" means UTC, so the offset stays 0
        if (timezoneOffset != null && !timezoneOffset.equals("Z")) {
            String signStr = timezoneOffset.substring(0, 1);
            String hourStr = timezoneOffset.substring(1, 3);
            // Index 3 is the colon, so minutes are read from 4 to 6. This relies on the ±HH:MM
            // shape that the pattern in getTimezoneOffset guarantees.
            String minStr = timezoneOffset.substring(4, 6);

            int hour = Integer.valueOf(hourStr);
            int min = Integer.valueOf(minStr);
            milisecondOffset = hour * 60 * 60 * 1000 + min * 60 * 1000;
            if (!signStr.equals("+")) {
                milisecondOffset *= -1;
            }
        }
        return milisecondOffset;
    }

    private static String getTimezoneOffset(String dateISO8601) {
        // The $ anchor makes only a suffix at the very end count, so an offset-like run elsewhere
        // in the string is ignored.
        Pattern timeZonePattern = Pattern.compile("(?:[+-]\\d{2}:\\d{2}|Z)$");
        Matcher m = timeZonePattern.matcher(dateISO8601);
        if (m.find()) {
            return m.group();
        }
        return null;
    }

    public static String getTimeByZone(String dateISO8601) {
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");

        int timeZoneOffset = getTimeZoneOffset(dateISO8601);

        // Parsing yields an instant in the device zone. withZone then moves the same instant to
        // the string's own offset, so 10:00+05:30 prints as 10:00 whatever zone the device is in.
        DateTime dateTime = new DateTime(dateISO8601).withZone(DateTimeZone.forOffsetMillis(timeZoneOffset));

        return timeFormatter.print(dateTime);
    }

    public static String getTimeByZone(String dateISO8601, boolean is12h) {
        int timeZoneOffset = getTimeZoneOffset(dateISO8601);

        DateTime dateTime = new DateTime(dateISO8601).withZone(DateTimeZone.forOffsetMillis(timeZoneOffset));

        if (is12h) {
            // "h a" has an unpadded hour and no minutes, so 15:40 in the string's zone prints as 3
            // PM.
            DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("h a");
            return timeFormatter.print(dateTime);
        } else {
            DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
            return timeFormatter.print(dateTime);
        }
    }

    /**
     * zoneTimeMilisecond is a millisecond offset of the kind getTimeZoneOffset returns.
     */
    public static String nowWithZone(int zoneTimeMilisecond) {
        DateTime dateTime = DateTime.now().withZone(DateTimeZone.forOffsetMillis(zoneTimeMilisecond));
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
        return timeFormatter.print(dateTime);
    }

    public static String getDayOfWeek(String dtStr) {
        // The parsed instant is placed in the device's default zone. A time near midnight can
        // therefore give a different weekday than the string's own offset would.
        DateTime dateTime = new DateTime(dtStr);
        DateTimeFormatter fmt = DateTimeFormat.forPattern("EEE");
        return fmt.print(dateTime);
    }

    public static String getNumbericDate(Context context, String dtStr) {
        DateTime dateTime = new DateTime(dtStr);
        return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_NUMERIC_DATE);
    }

    public static String formatDateHour(Context context, String dtStr) {
        DateTime dateTime = new DateTime(dtStr);
        return DateUtils.formatDateTime(context, dateTime, DateUtils.FORMAT_SHOW_DATE);
    }

    public static boolean isToday(String dtStr) {
        DateTime dateTime = new DateTime(dtStr);
        return DateUtils.isToday(dateTime);
    }

    public static String showDateTimeWeekday(Context context, String dateTime) {
        // A null string gives the placeholder "--" instead of reaching the parser.
        if (dateTime != null) {
            return DateUtils.formatDateTime(context, new DateTime(dateTime), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
        } else {
            return "--";
        }

    }
}
