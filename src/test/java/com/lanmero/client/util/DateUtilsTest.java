package com.lanmero.client.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.function.Function;

import org.junit.Test;

/** DateUtils' conversions and relative texts (30-day months, 360-day years, inclusive upper bounds). */
public class DateUtilsTest {
    private static final long DAY = 86400;

    /** The details screens' date text (conVerTimestamp) matches getTimestamp; bad input gives null or 0. */
    @Test
    public void convertsBetweenTextAndTimestamp() {
        long time = DateUtils.getTimestamp("2019/05/06", "yyyy/MM/dd");
        assertEquals("2019/05/06", DateUtils.conVerTimestamp(time, "yyyy/MM/dd"));
        assertEquals("2019-05-06 00:00:00", DateUtils.conVerTimestamp(time, ""));
        assertEquals(0L, DateUtils.getTimestamp("", "yyyy/MM/dd"));
        assertNull(DateUtils.str2Date("May 6", "yyyy/MM/dd"));
        assertNull(DateUtils.date2Str(null, "yyyy"));
    }

    /** Rule: fromTodaySimple at and just past each inclusive bound (hour, day, 2 and 3 days, month, year). */
    @Test
    public void fromTodaySimpleThresholds() {
        long[] ago = {3600, 3601, DAY, DAY + 1, 2 * DAY, 2 * DAY + 1, 3 * DAY, 3 * DAY + 1,
                30 * DAY, 30 * DAY + 1, 100 * DAY, 360 * DAY, 360 * DAY + 1};
        String[] text = {"60分钟前", "1小时前", "24小时前", "昨天", "昨天", "前天", "前天", "3天前",
                "30天前", "1个月前", "3个月前", "12个月前", "1年前"};
        for (int i = 0; i < ago.length; i++) {
            assertEquals(text[i], at(ago[i], DateUtils::fromTodaySimple));
        }
    }

    /** Rule: each branch of fromToday, toToday and fromDeadline, with the comments' examples. */
    @Test
    public void fromTodayToTodayAndDeadlineTexts() {
        assertEquals("60分钟前", at(3600, DateUtils::fromToday));
        assertEquals("1小时30分钟前", at(5400, DateUtils::fromToday));
        long[] ago = {DAY + 3600, 2 * DAY + 3600, 5 * DAY + 3600, 45 * DAY + 3600, 400 * DAY};
        String[] lead = {"昨天", "前天", "5天前", "1个月15天前", "1年前"};
        for (int i = 0; i < ago.length; i++) {
            Date date = new Date(System.currentTimeMillis() - ago[i] * 1000);
            String clock = new SimpleDateFormat(i < 4 ? "H点m分" : "M月d日").format(date);
            assertEquals(lead[i] + clock, DateUtils.fromToday(date));
        }

        long[] elapsed = {3600, 5400, 30 * 3600, 2 * DAY + 7260, 5 * DAY + 3660, 45 * DAY + 3660, 400 * DAY};
        String[] since = {"60分钟", "1小时30分钟", "昨天6点0分", "前天2点1分", "5天前1点1分", "1个月15天1点1分前", "1年前1月10天"};
        for (int i = 0; i < elapsed.length; i++) {
            assertEquals(since[i], at(elapsed[i], DateUtils::toToday));
        }

        assertEquals("只剩下60分钟", at(-3600, DateUtils::fromDeadline));
        assertEquals("只剩下1小时30分钟", at(-5400, DateUtils::fromDeadline));
        assertEquals("只剩下1天1小时1分钟", at(-90061, DateUtils::fromDeadline));
    }

    /** Rule: calculateFromToday reaches back 30, 90, 180 and 360 days; an unknown type gives "". */
    @Test
    public void calculateFromTodayUsesThirtyDayMonths() {
        int[] types = {DateUtils.TO_TODAY_ONE_MONTH, DateUtils.TO_TODAY_THREE_MONTH,
                DateUtils.TO_TODAY_SIX_MONTH, DateUtils.TO_TODAY_ONE_YEAR};
        long[] days = {30, 90, 180, 360};
        for (int i = 0; i < types.length; i++) {
            long expected = System.currentTimeMillis() - days[i] * DAY * 1000;
            String text = DateUtils.calculateFromToday(types[i], DateUtils.FORMAT_YMDHMS);
            assertEquals(expected, DateUtils.getTimestamp(text, DateUtils.FORMAT_YMDHMS), 3000);
        }
        assertEquals("", DateUtils.calculateFromToday(0, DateUtils.FORMAT_YMDHMS));
    }

    /** Rule: getAge counts whole years up to today's birthday; a birthday after today throws. */
    @Test
    public void ageCountsWholeYearsAndRefusesFutureBirthdays() {
        assertEquals("", DateUtils.getAge(null));
        assertEquals("0", DateUtils.getAge(yearsAgo(0, 0)));
        assertEquals("20", DateUtils.getAge(yearsAgo(20, 0)));
        assertEquals("19", DateUtils.getAge(yearsAgo(20, 1)));
        try {
            DateUtils.getAge(yearsAgo(-2, 0));
            fail("a birthday after today is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    /** Rule: the current-date texts give the time of the call, not of the class's loading. */
    @Test
    public void currentDateIsTheTimeOfTheCall() throws Exception {
        DateUtils.getFullDate();
        Thread.sleep(20);
        long before = System.currentTimeMillis();
        String now = DateUtils.getDate("yyyy-MM-dd HH:mm:ss.SSS");
        assertTrue(now, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(now).getTime() >= before);
    }

    /** Midnight of the day that lies that many years before today, moved on by that many days. */
    private static Date yearsAgo(int years, int daysLater) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.add(Calendar.YEAR, -years);
        day.add(Calendar.DAY_OF_MONTH, daysLater);
        return day.getTime();
    }

    /** The text for a date exactly that many seconds before now (after, when negative), within one clock second. */
    private static String at(long secondsAgo, Function<Date, String> relative) {
        while (true) {
            long second = System.currentTimeMillis() / 1000;
            String text = relative.apply(new Date((second - secondsAgo) * 1000));
            if (System.currentTimeMillis() / 1000 == second) {
                return text;
            }
        }
    }
}
