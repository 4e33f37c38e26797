/*
 * Converts timestamps into pooled Date and Calendar objects and answers calendar questions about
 * them: day of week, start of day, and whether instants share a day, month or quarter-hour block,
 * or fall today, tomorrow, yesterday, this year, last week or within the last seven days. Each of
 * the four static pools is created lazily under a lock on Date.class the first time its accessor
 * runs, and clearPools empties whichever exist. calendarAt converts through dateAt, and
 * todayCalendar through now. The two-timestamp comparisons copy fields into locals before asking
 * for a second Calendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class DateUtils {
    /**
     * One pool per accessor, in order now, dateAt, todayCalendar and calendarAt; each stays null
     * until its accessor first runs.
     */
    public static CalendarPool nowDatePool;
    public static CalendarPool dateFromMillisPool;
    public static CalendarPool nowCalendarPool;
    public static CalendarPool calendarPool;

    /**
     * 得到某个时间对应的Calendar
     */
    public static Calendar calendarAt(long millis) {
        CalendarPool pool = calendarPool;
        // Re-reading the field inside the synchronized block means that when two threads race,
        // only one creates the pool and the other picks up the stored one.
        if (pool == null) {
            synchronized (Date.class) {
                pool = calendarPool;
                if (pool == null) {
                    pool = new CalendarPool();
                    calendarPool = pool;
                }
            }
        }

        Calendar obj = (Calendar) pool.acquire();
        // When the pool yields nothing, a new Calendar is made, released into the pool and also
        // returned to the caller.
        if (obj == null) {
            obj = Calendar.getInstance();
            calendarPool.release(obj);
        }

        // The instant is applied through dateAt, so the Date used for the conversion may itself
        // come from dateFromMillisPool.
        obj.setTime(DateUtils.dateAt(millis));

        return obj;
    }

    public static void clearPools() {
        // Takes the same Date.class lock as the lazy initialisers, so clearing never interleaves
        // with a pool being created.
        synchronized (Date.class) {
            CalendarPool pool = nowDatePool;
            if (pool != null) {
                pool.clear();
            }
            pool = dateFromMillisPool;
            if (pool != null) {
                pool.clear();
            }
            pool = nowCalendarPool;
            if (pool != null) {
                pool.clear();
            }
            pool = calendarPool;
            if (pool != null) {
                pool.clear();
            }
        }
    }

    /**
     * 某个时间对应的Date
     */
    public static Date dateAt(long millis) {
        CalendarPool pool = dateFromMillisPool;
        if (pool == null) {
            synchronized (Date.class) {
                pool = dateFromMillisPool;
                if (pool == null) {
                    pool = new CalendarPool();
                    dateFromMillisPool = pool;
                }
            }
        }

        Date obj = (Date) pool.acquire();
        if (obj == null) {
            // With no pooled Date, a fresh one is returned without being added to the pool, unlike
            // now().
            return new Date(millis);
        }
        obj.setTime(millis);
        return obj;
    }

    /**
     * 某个时间对应星期几
     */
    public static int dayOfWeekAt(int seconds) {
        // Widening to long before multiplying avoids int overflow: 2,000,000,000 times 1000 does
        // not fit in an int. The result runs from Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        long millis = (long) seconds * 1000;
        return calendarAt(millis).get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 当前时间
     */
    public static Date now() {
        CalendarPool pool = nowDatePool;
        if (pool == null) {
            synchronized (Date.class) {
                pool = nowDatePool;
                if (pool == null) {
                    pool = new CalendarPool();
                    nowDatePool = pool;
                }
            }
        }
        Date obj = (Date) pool.acquire();
        if (obj == null) {
            obj = new Date();
            nowDatePool.release(obj);
        } else {
            // A reused Date is reset to the current time; a newly created Date already holds it.
            obj.setTime(System.currentTimeMillis());
        }
        return obj;
    }

    /**
     * 获取当天的Calendar
     */
    public static Calendar todayCalendar() {
        CalendarPool pool = nowCalendarPool;
        if (pool == null) {
            synchronized (Date.class) {
                pool = nowCalendarPool;
                if (pool == null) {
                    pool = new CalendarPool();
                    nowCalendarPool = pool;
                }
            }
        }

        Calendar obj = (Calendar) pool.acquire();
        if (obj == null) {
            obj = Calendar.getInstance();
            nowCalendarPool.release(obj);
        }
        // The Calendar carries the current instant including its time of day; callers such as
        // isToday read only its day and year fields.
        obj.setTime(DateUtils.now());

        return obj;
    }

    /**
     * 获取该日开始时间的毫秒数, 不改变传入的calendar
     */
    public static long dayStartMillis(Calendar calendar) {
        // The four time fields are saved, cleared to compute midnight, then written back, so the
        // caller's Calendar ends on the same wall-clock time: 14:30:15.250 yields the millis of
        // 00:00:00.000 that day and the fields return to 14:30:15.250.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int milli = calendar.get(Calendar.MILLISECOND);
        clearTimeOfDay(calendar);
        long ret =  calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, milli);
        return ret;
    }

    /**
     * 获取今天开始时间的时间戳, 单位为毫秒
     */
    public static long todayStartMillis() {
        // Goes through calendarAt rather than todayCalendar, and clears the time of that pooled
        // Calendar in place, leaving it at midnight.
        Calendar calendar = DateUtils.calendarAt(System.currentTimeMillis());
        clearTimeOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 上周
     */
    public static boolean isPreviousWeek(int seconds) {
        final Calendar today = todayCalendar();
        final int nowWeek = today.get(Calendar.WEEK_OF_YEAR);
        final int nowYear = today.get(Calendar.YEAR);
        final int dayOfWeekIntoday = today.get(Calendar.DAY_OF_WEEK);

        long millis = (long) seconds * 1000;
        Calendar calendar = calendarAt(millis);
        // Plain field differences: week 10 today against week 9 for the timestamp gives weekDiff
        // 1.
        int weekDiff = nowWeek - calendar.get(Calendar.WEEK_OF_YEAR);
        int yearDiff = nowYear - calendar.get(Calendar.YEAR);

        // A Sunday in the same WEEK_OF_YEAR also counts, unless today is Sunday.
        // Both branches require the same YEAR, so dates across New Year never qualify.
        boolean isPreviousWeek = (
                weekDiff == 1 || (
                        weekDiff == 0
                                && dayOfWeekIntoday != Calendar.SUNDAY
                                && calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
                )
        ) && yearDiff == 0;

        return isPreviousWeek;

    }

    /**
     * 是否相同日
     */
    public static boolean isSameDay(int seconds1, int seconds2) {
        // Year and day are copied into locals before the second calendarAt call, which may hand
        // back a pooled Calendar reset to the other instant.
        Calendar calendar = DateUtils.calendarAt((long) seconds1 * 1000);
        final int year = calendar.get(Calendar.YEAR);
        final int day = calendar.get(Calendar.DAY_OF_YEAR);

        calendar = DateUtils.calendarAt((long) seconds2 * 1000);
        final int otherDay = calendar.get(Calendar.DAY_OF_YEAR);
        final int otherYear = calendar.get(Calendar.YEAR);

        return day == otherDay && year == otherYear;
    }

    /**
     * 是否同一时间段: 同年同日同小时, 且分钟所在区间相同
     */
    public static boolean isSameTimeBlock(int seconds1, int seconds2) {
        Calendar calendar = DateUtils.calendarAt((long) seconds1 * 1000);
        final int year = calendar.get(Calendar.YEAR);
        final int day = calendar.get(Calendar.DAY_OF_YEAR);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);

        calendar = DateUtils.calendarAt((long) seconds2 * 1000);
        final int otherMinute = calendar.get(Calendar.MINUTE);
        final int otherHour = calendar.get(Calendar.HOUR_OF_DAY);
        final int otherDay = calendar.get(Calendar.DAY_OF_YEAR);
        final int otherYear = calendar.get(Calendar.YEAR);

        // Minutes fall into blocks 0-14, 15-29, 30-44 and 45-59: 10:16 and 10:29 share block 1,
        // while 10:14 and 10:16 do not.
        return (minute / 15 == otherMinute / 15) &&
                hour == otherHour &&
                day == otherDay &&
                year == otherYear;
    }

    /**
     * 是否相同月
     */
    public static boolean isSameMonth(int seconds1, int seconds2) {
        Calendar calendar = DateUtils.calendarAt((long) seconds1 * 1000);
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);

        calendar = DateUtils.calendarAt((long) seconds2 * 1000);
        final int otherMonth = calendar.get(Calendar.MONTH);
        final int otherYear = calendar.get(Calendar.YEAR);

        return month == otherMonth &&
                year == otherYear;
    }

    /**
     * 是否今年
     */
    public static boolean isThisYear(long duration, TimeUnit timeUnit) {
        final Calendar today = todayCalendar();
        final int todayYear = today.get(Calendar.YEAR);

        // TimeUnit.toMillis converts the duration, so 90 with SECONDS becomes 90,000 ms; it
        // saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow.
        final Calendar calendar = DateUtils.calendarAt(timeUnit.toMillis(duration));
        int timeYear = calendar.get(Calendar.YEAR);

        boolean isThisYear = todayYear == timeYear;

        return isThisYear;
    }

    /**
     * 是否当天
     */
    public static boolean isToday(long duration, TimeUnit timeUnit) {
        final Calendar today = todayCalendar();
        final int todayDay = today.get(Calendar.DAY_OF_YEAR);
        final int todayYear = today.get(Calendar.YEAR);

        final Calendar calendar = DateUtils.calendarAt(timeUnit.toMillis(duration));
        int dayDiff = todayDay - calendar.get(Calendar.DAY_OF_YEAR);
        int yearDiff = todayYear - calendar.get(Calendar.YEAR);

        // Both day-of-year and year must match; the day-of-year from todayCalendar is unaffected
        // by its time of day.
        boolean isToday = dayDiff == 0 && yearDiff == 0;

        return isToday;
    }

    /**
     * 是否为明天
     */
    public static boolean isTomorrow(long duration, TimeUnit timeUnit) {
        final Calendar today = todayCalendar();
        final int todayDay = today.get(Calendar.DAY_OF_YEAR);
        final int todayYear = today.get(Calendar.YEAR);

        final Calendar calendar = DateUtils.calendarAt(timeUnit.toMillis(duration));
        int dayDiff = todayDay - calendar.get(Calendar.DAY_OF_YEAR);
        int yearDiff = todayYear - calendar.get(Calendar.YEAR);

        // Requires the same year, so with today on December 31 a January 1 timestamp gives dayDiff
        // 364 or 365 and never counts.
        boolean isTomorrow = dayDiff == -1 && yearDiff == 0;

        return isTomorrow;
    }

    /**
     * 最近一周
     */
    public static boolean isWithinLastWeek(int seconds) {

        // Start of today and start of the timestamp's day are compared, so the time of day on
        // either side does not move the result.
        long todayStartMillis = todayStartMillis();

        Calendar cal = DateUtils.calendarAt((long) seconds * 1000);
        clearTimeOfDay(cal);

        // Rounding to the nearest day absorbs a daylight-saving hour, so a span such as 143
        // hours counts as 6 days.
        long diff = Math.round((double) (todayStartMillis - cal.getTimeInMillis()) / (24L * 60 * 60 * 1000));

        // Accepts 0 through 6 days back: today gives 0 and 3 days ago gives 3, while 7 days ago or
        // any future day (negative diff) gives false.
        return diff < 7 && diff >= 0;
    }

    /**
     * 是否昨天
     */
    public static boolean isYesterday(long duration, TimeUnit timeUnit) {
        final Calendar today = todayCalendar();
        final int todayDay = today.get(Calendar.DAY_OF_YEAR);
        final int todayYear = today.get(Calendar.YEAR);

        final Calendar calendar = DateUtils.calendarAt(timeUnit.toMillis(duration));
        int dayDiff = todayDay - calendar.get(Calendar.DAY_OF_YEAR);
        int yearDiff = todayYear - calendar.get(Calendar.YEAR);

        // Same-year rule as isTomorrow: on January 1, a December 31 timestamp does not count as
        // yesterday.
        boolean isYesterday = dayDiff == 1 && yearDiff == 0;

        return isYesterday;
    }

    /**
     * 清除时分秒和毫秒
     */
    public static void clearTimeOfDay(final Calendar cal) {
        // Mutates the given Calendar in place; HOUR_OF_DAY is the 24-hour field, so the result is
        // midnight whatever the AM/PM setting.
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

}
