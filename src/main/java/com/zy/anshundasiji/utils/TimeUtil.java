/*
 * Formats the current time, shifted by months, days or minutes, into the app's labels, and parses
 * a day label or a full timestamp back. Each call builds its own SimpleDateFormat in the China
 * locale. The month helpers go through from, which moves the calendar to the first of the month
 * before shifting.
 */
package com.zy.anshundasiji.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month labels "yyyy年MM月" and month request values "yyyy-MM" (n months from now), dates
 * "yyyy-MM-dd", picker day labels "MM月dd日", clock times "HH:mm".
 */
public class TimeUtil {

    private static final String WEEK = "日一二三四五六";

    private static String format(String pattern, Date date) {
        // A new formatter is made for each call, because SimpleDateFormat keeps state and cannot
        // be shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Date from(int field, int amount) {
        Calendar c = Calendar.getInstance();
        if (field == Calendar.MONTH) {
            // Only month shifts pin the day to 1, so only year and month matter. Example: from
            // January, -1 gives December of the year before.
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        c.add(field, amount);
        return c.getTime();
    }

    public static String getCurrentMonthFormat() {
        return getDateFormat(0);
    }

    public static String getDateFormat(int month) {
        return format("yyyy年MM月", from(Calendar.MONTH, month));
    }

    public static String getCMonthFormat() {
        return getDFormat(0);
    }

    public static String getDFormat(int month) {
        // Gives the same yyyy-MM text as getDateFormats.
        return getDateFormats(month);
    }

    public static String getCurrentMonthFormats() {
        return getDateFormats(0);
    }

    public static String getDateFormats(int month) {
        return format("yyyy-MM", from(Calendar.MONTH, month));
    }

    public static String getCurrentMonthDayFormat() {
        return format("MM月dd日", new Date());
    }

    /**
     * 星期一 .. 星期日
     */
    public static String getWeekFormat() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 indexes WEEK, so
        // Monday (2) picks 一.
        return "星期" + WEEK.charAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * 周一 .. 周日
     */
    public static String getWeekFormatt() {
        return "周" + WEEK.charAt(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
    }

    public static String getTimeByMinute(int minutes) {
        // Only the clock time is kept: 20 minutes after 23:50 shows 00:10.
        return format("HH:mm", from(Calendar.MINUTE, minutes));
    }

    public static String getTimeByDay(int days) {
        return format("MM月dd日", from(Calendar.DATE, days));
    }

    /**
     * A getTimeByDay label back to "yyyy-MM-dd"; the labels are days ahead, so a date already
     * past belongs to next year.
     */
    public static String timeFormatSix(String label) {
        try {
            Calendar c = Calendar.getInstance();
            // The current year is put in front of the label, which is then parsed as midnight of
            // that day. A label that cannot be parsed gives an empty string.
            c.setTime(new SimpleDateFormat("yyyy-MM月dd日", Locale.CHINA).parse(c.get(Calendar.YEAR) + "-" + label));
            if (c.getTime().before(new Date())) {
                c.add(Calendar.YEAR, 1);
            }
            return format("yyyy-MM-dd", c.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    public static String getCurrentDayFormat() {
        return getDayAfterFormat(0);
    }

    public static String getDayAfterFormat(int days) {
        return format("yyyy-MM-dd", from(Calendar.DATE, days));
    }

    /**
     * True when "yyyy-MM-dd HH:mm:ss" is now or later.
     */
    public static boolean timeComparedNow(String dateTime) {
        try {
            // A time equal to now is not before it, so it counts as true; text that cannot be
            // parsed gives false.
            return !new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(dateTime).before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
