/*
 * Formats dates and times with SimpleDateFormat, and turns the time elapsed since a Date or epoch
 * value, or left until one, into Chinese relative phrases. Every method reads the current clock at
 * the moment it is called. Elapsed-time methods work in whole seconds and compare against fixed
 * durations, where a month is 30 days and a year is 360 days. Parsing and formatting fall back to
 * FORMAT_YMDHMS when given a null or empty format.
 */
package com.lanmero.client.util;

import com.blankj.utilcode.util.StringUtils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 时间转换类
 */
public class DateUtils {

    /**
     * The format patterns are public and not final, so reassigning FORMAT_YMDHMS would change the
     * default used by str2Date and date2Str.
     */
    public static String FORMAT_YMD = "yyyy-MM-dd";
    public static String FORMAT_YM = "yyyy-MM";
    public static String FORMAT_YM_CHS = "yyyy年MM月";
    public static String FORMAT_YMD_CHS = "yyyy年MM月dd日";
    public static String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    public static String FORMAT_YMDHM_CHS = "yyyy年MM月dd日 HH时mm分";
    public static String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static String FORMAT_YMDHMSS = "yyyyMMddHHmmss";
    public static String FORMAT_YMDHMS_CHS = "yyyy年MM月dd日 HH:mm:ss";
    public static String FORMAT_YMDHMSS_CHS = "yyyy年MM月dd日HH时mm分ss秒";
    /**
     * Durations are in seconds. Because months and years are fixed at 30 and 360 days, an offset
     * of 365 days (31536000 s) gives 1 year with a remainder of 432000 s, or 5 days.
     */
    private static final long ONE_MINUTE = 60;
    private static final long ONE_HOUR = 3600;
    private static final long ONE_DAY = 86400;
    private static final long ONE_MONTH = ONE_DAY * 30;
    private static final long ONE_YEAR = ONE_MONTH * 12;
    /**
     * Type codes accepted by calculateFromToday; any other value makes it return an empty string.
     */
    public static final int TO_TODAY_ONE_MONTH = 1;
    public static final int TO_TODAY_THREE_MONTH = 2;
    public static final int TO_TODAY_SIX_MONTH = 3;
    public static final int TO_TODAY_ONE_YEAR = 4;

    /**
     * Created once at class load and never refreshed, so the methods below read the clock at each
     * call instead.
     */
    public static Calendar calendar = Calendar.getInstance();

    /**
     * Every member is static, so instances carry no state.
     */
    public DateUtils() {
    }

    /**
     * The parts are not zero-padded, so March 5 gives "-3-5" where FORMAT_YMD would give "-03-05".
     * Each part reads the clock separately, so a call that crosses midnight can mix two days.
     */
    public static String getDate() {
        return getYear() + "-" + getMonth() + "-" + getDay();
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads. An invalid pattern throws IllegalArgumentException.
     */
    public static String getDate(String format) {
        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(new Date());
    }

    public static String getDateAndMinute() {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_YMDHM);
        return dateFormat.format(new Date());
    }

    public static String getFullDate() {
        DateFormat dateFormat = new SimpleDateFormat(FORMAT_YMDHMS);
        return dateFormat.format(new Date());
    }


    /**
     * A null birthday gives an empty string, and a birthday later than now throws. Otherwise the
     * age is the year difference, reduced by one if this year's birthday has not yet come.
     */
    public static String getAge(Date birthDay) {
        if (birthDay == null) {
            return "";
        }
        Calendar cal = Calendar.getInstance();

        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        //当前年
        int yearNow = cal.get(Calendar.YEAR);
        //当前月
        int monthNow = cal.get(Calendar.MONTH);
        //当前日
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        // Reusing cal replaces the current time, so the year, month and day for now must be read
        // before this line.
        cal.setTime(birthDay);
        //生日的年
        int yearBirth = cal.get(Calendar.YEAR);
        //生日的月
        int monthBirth = cal.get(Calendar.MONTH);
        //生日的日
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        //年龄
        int age = yearNow - yearBirth;

        // Example: now in month 5, day 10, birth in month 5, day 12, year difference 30. The
        // months are equal and 10 < 12, so the age becomes 29.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                // 如果月份相等，在比较日
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                //月份如果小于出生月份 age--
                age--;
            }
        }
        return String.valueOf(age);
    }

    public static String getYear() {
        return "" + Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String getMonth() {
        // Calendar.MONTH counts from zero, so 1 is added to give 1 to 12.
        return "" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    public static String getDay() {
        return "" + Calendar.getInstance().get(Calendar.DATE);
    }

    public static String get24Hour() {
        return "" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static String getMinute() {
        return "" + Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static String getSecond() {
        return "" + Calendar.getInstance().get(Calendar.SECOND);
    }

    /**
     * Converts epoch milliseconds to a Date, then formats it; a null or empty format uses
     * FORMAT_YMDHMS.
     */
    public static String conVerTimestamp(long millis, String format) {
        return date2Str(timestampToDate(millis), format);
    }

    /**
     * An empty or null date string gives 0L. Otherwise the result is the parsed date in epoch
     * milliseconds.
     */
    public static long getTimestamp(String date, String format) {
        if (StringUtils.isEmpty(date)) {
            return 0L;
        }
        return str2Date(date, format).getTime();
    }

    /**
     * Timestamp is a Date subclass, so this formats the current time the same way a plain Date
     * would.
     */
    public static String getTimeStamp(String format) {
        Timestamp now = new Timestamp(System.currentTimeMillis());

        DateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(now);
    }

    /**
     * Returns the same value as System.currentTimeMillis().
     */
    public static long getTimeStamp() {
        return new Timestamp(System.currentTimeMillis()).getTime();
    }

    public static Date timestampToDate(long millis) {
        return new Date(millis);
    }

    /**
     * A null or empty string gives null. A parse failure prints its stack trace and also returns
     * null. SimpleDateFormat.parse may stop before the end of the text, so trailing characters are
     * ignored.
     */
    public static Date str2Date(String str, String format) {
        if (str == null || str.length() == 0) {
            return null;
        }
        if (format == null || format.length() == 0) {
            format = FORMAT_YMDHMS;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return date;
    }

    /**
     * A null date returns null instead of throwing.
     */
    public static String date2Str(Date date, String format) {
        if (date == null) {
            return null;
        }
        if (format == null || format.length() == 0) {
            format = FORMAT_YMDHMS;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 距离时间
     * 1分钟前
     * 1小时前
     */
    public static String fromToday(Date date) {
        // Each upper bound is inclusive. Example: an offset of 5400 s is over 3600 and at most
        // 86400, so the result is 1小时30分钟前. The 昨天 and 前天 branches show the date's own clock time,
        // taken from the local calendar; that variable hides the static field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long timestamp = date.getTime() / 1000;
        long offsetSeconds = System.currentTimeMillis() / 1000 - timestamp;

        if (offsetSeconds <= ONE_HOUR) { // 小于一小时
            return offsetSeconds / ONE_MINUTE + "分钟前";
        } else if (offsetSeconds <= ONE_DAY) { // 小于一天
            return offsetSeconds / ONE_HOUR + "小时" + offsetSeconds % ONE_HOUR / ONE_MINUTE + "分钟前";
        } else if (offsetSeconds <= ONE_DAY * 2) { //昨天
            return "昨天" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else if (offsetSeconds <= ONE_DAY * 3) { //前天
            return "前天" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else if (offsetSeconds <= ONE_MONTH) { //30天 几天前
            return offsetSeconds / ONE_DAY + "天前" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else if (offsetSeconds <= ONE_YEAR) { // 一年
            return offsetSeconds / ONE_MONTH + "个月" + offsetSeconds % ONE_MONTH / ONE_DAY + "天前" + calendar.get(Calendar.HOUR_OF_DAY) + "点" + calendar.get(Calendar.MINUTE) + "分";
        } else {
            return offsetSeconds / ONE_YEAR + "年前" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        }

    }

    /**
     * 距离时间
     * 1分钟前
     * 1小时前
     */
    public static String fromTodaySimple(Date date) {
        // Uses the same thresholds as fromToday but reports only the largest unit. Example: 100000
        // s is over 86400 and at most 172800, so the result is 昨天.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long timestamp = date.getTime() / 1000;
        long offsetSeconds = System.currentTimeMillis() / 1000 - timestamp;

        if (offsetSeconds <= ONE_HOUR) { // 小于一小时
            return offsetSeconds / ONE_MINUTE + "分钟前";
        } else if (offsetSeconds <= ONE_DAY) { // 小于一天
            return offsetSeconds / ONE_HOUR + "小时前";
        } else if (offsetSeconds <= ONE_DAY * 2) { //昨天
            return "昨天";
        } else if (offsetSeconds <= ONE_DAY * 3) { //前天
            return "前天";
        } else if (offsetSeconds <= ONE_MONTH) { //30天 几天前
            return offsetSeconds / ONE_DAY + "天前";
        } else if (offsetSeconds <= ONE_YEAR) { // 一年
            return offsetSeconds / ONE_MONTH + "个月前";
        } else {
            return offsetSeconds / ONE_YEAR + "年前";
        }

    }

    /**
     * 截止日期
     */
    public static String fromDeadline(Date date) {
        // The subtraction is reversed here, giving seconds remaining. Example: 90061 s is over a
        // day, so it splits into 1 day, 1 hour and 1 minute: 只剩下1天1小时1分钟.
        long timestamp = date.getTime() / 1000;
        long offsetSeconds = timestamp - System.currentTimeMillis() / 1000;
        if (offsetSeconds <= ONE_HOUR) { // 小于一小时
            return "只剩下" + offsetSeconds / ONE_MINUTE + "分钟";
        } else if (offsetSeconds <= ONE_DAY) { // 小于一天
            return "只剩下" + offsetSeconds / ONE_HOUR + "小时" + offsetSeconds % ONE_HOUR / ONE_MINUTE + "分钟";
        } else {
            return "只剩下" + offsetSeconds / ONE_DAY + "天" + offsetSeconds % ONE_DAY / ONE_HOUR + "小时" + offsetSeconds % ONE_DAY % ONE_HOUR / ONE_MINUTE + "分钟";
        }
    }

    /**
     * 距离时间(计算)
     * 几点
     */
    public static String toToday(Date date) {
        // Unlike fromToday, the 昨天 and 前天 branches take their hour and minute from what is left of
        // the offset, not from the date's clock time. Example: 90000 s minus one day leaves 3600
        // s, giving 昨天1点0分.
        long timestamp = date.getTime() / 1000;
        long offsetSeconds = System.currentTimeMillis() / 1000 - timestamp;

        if (offsetSeconds <= ONE_HOUR) { // 小于一小时
            return offsetSeconds / ONE_MINUTE + "分钟";
        } else if (offsetSeconds <= ONE_DAY) { // 小于一天
            return offsetSeconds / ONE_HOUR + "小时" + offsetSeconds % ONE_HOUR / ONE_MINUTE + "分钟";
        } else if (offsetSeconds <= ONE_DAY * 2) { //昨天
            long yesterdaySeconds = (offsetSeconds - ONE_DAY);
            return "昨天" + yesterdaySeconds / ONE_HOUR + "点" + yesterdaySeconds % ONE_HOUR / ONE_MINUTE + "分";
        } else if (offsetSeconds <= ONE_DAY * 3) { //前天
            long dayBeforeYesterdaySeconds = (offsetSeconds - ONE_DAY * 2);
            return "前天" + dayBeforeYesterdaySeconds / ONE_HOUR + "点" + dayBeforeYesterdaySeconds % ONE_HOUR / ONE_MINUTE + "分";
        } else if (offsetSeconds <= ONE_MONTH) { //30天 几天前
            return offsetSeconds / ONE_DAY + "天前" + offsetSeconds % ONE_DAY / ONE_HOUR + "点" + offsetSeconds % ONE_DAY % ONE_HOUR / ONE_MINUTE + "分";
        } else if (offsetSeconds <= ONE_YEAR) { // 一年
            return offsetSeconds / ONE_MONTH + "个月" + offsetSeconds % ONE_MONTH / ONE_DAY + "天" + offsetSeconds % ONE_MONTH % ONE_DAY / ONE_HOUR + "点" + offsetSeconds % ONE_MONTH % ONE_DAY % ONE_HOUR / ONE_MINUTE + "分前";
        } else {
            return offsetSeconds / ONE_YEAR + "年前" + offsetSeconds % ONE_YEAR / ONE_MONTH + "月" + offsetSeconds % ONE_YEAR % ONE_MONTH / ONE_DAY + "天";
        }
    }

    /**
     * 距离今天多少秒
     *
     * @param seconds 秒数
     * @return 秒
     */
    public static long toToday(long seconds) {
        // Expects epoch seconds, not milliseconds, and returns the seconds elapsed since then.
        return System.currentTimeMillis() / 1000 - seconds;
    }

    /**
     * 计算几时几分几秒
     *
     * @param millis ms
     * @return xx:xx:xx
     */
    public static String toNowTimeSpan(long millis) {
        // The "#00" pattern pads every field to at least two digits, so 5 becomes "05".
        DecimalFormat df = new DecimalFormat("#00");
        long timeSpan = System.currentTimeMillis() / 1000 - millis / 1000;
        long hours = 0;
        long minutes = 0;
        long seconds = 0;
        if (timeSpan >= ONE_HOUR) {
            // Hours are taken modulo a day, so whole days are dropped: 90061 s gives 01:01:01.
            hours = timeSpan % ONE_DAY / ONE_HOUR;
        }

        if (timeSpan >= ONE_MINUTE) {
            minutes = timeSpan % ONE_HOUR / ONE_MINUTE;
        }

        if (timeSpan >= ONE_MINUTE) {
            seconds = timeSpan % ONE_MINUTE;
        } else {
            seconds = timeSpan;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(df.format(hours));
        sb.append(":");
        sb.append(df.format(minutes));
        sb.append(":");
        sb.append(df.format(seconds));
        return sb.toString();
    }

    /**
     * 通过时间毫秒数判断距今的间隔
     *
     * @param date 毫秒时间戳
     * @return 距今不少于90天时返回true
     */
    public static boolean isToTodayThreeMonth(long date) {
        // The millisecond input is cut to seconds. The result is true once at least 7776000 s (90
        // × 86400) have passed.
        long ninetyDay = ONE_DAY * 90;
        return ninetyDay <= toToday(date / 1000);
    }

    /**
     * 通过输入类型计算出一个月、三个月、六个月或一年前的日期
     *
     * @param type 类型
     * @return 日期
     */
    public static String calculateFromToday(int type, String format) {
        // Works in epoch seconds and multiplies back to milliseconds for conVerTimestamp. The
        // one-year case subtracts 12 fixed months, which is 360 days.
        long timestamp = System.currentTimeMillis() / 1000;
        switch (type) {
            case TO_TODAY_ONE_MONTH:
                return conVerTimestamp((timestamp - (ONE_MONTH)) * 1000, format);
            case TO_TODAY_THREE_MONTH:
                return conVerTimestamp((timestamp - (ONE_MONTH * 3)) * 1000, format);
            case TO_TODAY_SIX_MONTH:
                return conVerTimestamp((timestamp - (ONE_MONTH * 6)) * 1000, format);
            case TO_TODAY_ONE_YEAR:
                return conVerTimestamp((timestamp - (ONE_MONTH * 12)) * 1000, format);
            default:
                return "";

        }
    }

    /**
     * 获取当前日期
     *
     * @param format 格式化
     * @return 日期
     */
    public static String getToday(String format) {
        // Same as getDate(format), except that an empty or null format falls back to
        // FORMAT_YMDHMS.
        return conVerTimestamp(System.currentTimeMillis(), format);
    }

}
