/*
 * Static helpers that convert dates between pattern strings, Date, Calendar and milliseconds, and
 * open the platform date and time pickers. Each method builds its own SimpleDateFormat from a
 * pattern argument or from the public pattern fields. Parse failures are printed; depending on the
 * method, the result is then the input string unchanged, null, 0, a Sunday label or an exception
 * from a null Date. The picker helpers show a dialog on BaseApplication.activity and write a
 * Chinese summary of the choice into the given TextView.
 */
package com.ralsator.wlc.utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ralsator.wlc.app.BaseApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The pattern fields are public, static and not final, so reassigning one changes every method and
 * caller that reads it, including the date dialog, which parses with YY_MM_DD.
 */
public class DateUtils {

    /**
     * 各种日期类型
     */
    public static String YY_MM_DDHH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static String YY_MM_DD = "yyyy-MM-dd";

    public static String HH_MM = "HH:mm";

    public static String HH_MM_SS = "HH:mm:ss";

    public static String YY_MM = "yyyy-MM";

    public static String MM_DD = "MM-dd";

    public static String YY_MM_DDHH_MM = "yyyy-MM-dd HH:mm";
    public static String MM_DDHH_MM = "MM-dd HH:mm";

    public static String YYMMDD = "yyyyMMdd";

    public static String YYMMDDHHMMSS = "yyyyMMddHHmmss";

    public static String YYMMDD1 = "yyyy/MM/dd";

    /**
     * 格式化日期 时分 获取时间
     *
     * @param format
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getDateTime(String format) {

        // Returns an empty string for null or empty patterns; any other pattern is formatted with
        // the current time in the default time zone.
        if (!"".equals(format) && format != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date());
        } else {
            return "";
        }
    }

    /**
     * 获得 日期 long类型
     *
     * @return
     */
    public static long getDate() {
        // Equals System.currentTimeMillis(); the Date is only a round trip.
        java.util.Date now = new java.util.Date(System.currentTimeMillis());
        return now.getTime();
    }

    /**
     * 将"yyyyMMdd HHmmss"格式的时间转为"yyyy-MM-dd HH:mm:ss"格式，解析失败时原样返回
     *
     * @param date
     * @return
     */
    public static String formatDateToStr(String date) {
        // Input must match "yyyyMMdd HHmmss" exactly, space included; the output uses
        // YY_MM_DDHH_MM_SS.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HHmmss");
        SimpleDateFormat dateFormat = new SimpleDateFormat(YY_MM_DDHH_MM_SS);
        Date returnDate = null;
        try {
            returnDate = sdf.parse(date);
            date = dateFormat.format(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 得到当前时间前后若干天的时间
     *
     * @param num
     * @return
     */
    public static String getTimeByPreOrNextDayNum(int num) {
        String result = "";
        // Formats the current time and parses it back, which drops the milliseconds before
        // shifting.
        SimpleDateFormat f = new SimpleDateFormat(YY_MM_DDHH_MM_SS);
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = f.parse(getDateTime(YY_MM_DDHH_MM_SS));
        } catch (Exception e) {
            e.printStackTrace();
        }

        c.setTime(date);
        // The lenient Calendar rolls day values past the month's end or below 1 into neighbouring
        // months and years, so num can be any positive or negative count.
        c.set(Calendar.DATE, c.get(Calendar.DATE) + num);
        Date monday = c.getTime();
        result = f.format(monday);
        return result;
    }

    /**
     * 获取一个月的第一天
     *
     * @param time
     * @param dataTime
     * @param m
     * @return
     */
    public static String getFirstDayOfMonth(String dataTime, String time, int m) {
        // The same pattern both parses and formats. With a pattern lacking a day field, such as
        // yyyy-MM, the result is just the month shifted by m. Returns null on a parse failure.
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        try {

            Date dd = sdf.parse(dataTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dd);
            calendar.add(Calendar.MONTH, m);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return sdf.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取偏移m个月后该月的第day天
     *
     * @param time
     * @param dataTime
     * @param m
     * @param day
     * @return
     */
    public static String getFirstOrLastDayOfMonth(String dataTime, String time, int m, int day) {
        SimpleDateFormat sdf = new SimpleDateFormat(time);
        try {

            Date date = sdf.parse(dataTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, m);

            // Out-of-range days roll over leniently: day 0 gives the last day of the month before
            // the shifted one, so m = 1 with day 0 returns the last day of the input's month, and
            // day 31 in a 30-day month gives the 1st of the next month.
            calendar.set(Calendar.DAY_OF_MONTH, day);
            return sdf.format(calendar.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 计算两个日期相差年份
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int getTimeDifferenceByDate(Date date1, Date date2) {
        // Date.getYear returns the year minus 1900; only the year fields are compared, so any
        // December and the following January differ by 1.
        return Math.abs(date1.getYear() - date2.getYear());
    }

    /**
     * 计算两个时间相差的毫秒数
     *
     * @param startTime
     * @param endTime
     * @param format
     * @return
     */
    public static long getTimeDifference(String startTime, String endTime, String format) {
        long interval = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date1 = sdf.parse(startTime);
            Date date2 = sdf.parse(endTime);
            long st = date1.getTime();
            long et = date2.getTime();
            // A parse failure leaves the interval at 0; the absolute value makes the argument
            // order irrelevant.
            interval = st - et;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Math.abs(interval);
    }

    /**
     * 获得本周所有天
     *
     * @return
     */
    public static List<String> getWeekDay(String format) {

        // The first day of the week depends on the default locale (Sunday in some, Monday in
        // others). Every pass sets DAY_OF_WEEK on the same Calendar, which starts at the current
        // moment, so the dates belong to the current week as the Calendar resolves it.
        Calendar c = Calendar.getInstance();
        // 获得本周第一天
        int firstDay = c.getFirstDayOfWeek();

        // 封装本周所有天
        List<String> weekList = new ArrayList<String>();

        // j counts the seven passes while i walks the weekday numbers from the locale's first day.
        for (int i = firstDay, j = 0; j < 7; i++, j++) {
            c.set(Calendar.DAY_OF_WEEK, i);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            String dateStr = sdf.format(c.getTime());
            weekList.add(dateStr);
        }

        return weekList;

    }

    /**
     * 获得日期是星期几，解析失败时返回周日
     *
     * @param strDate
     * @param format
     * @return
     */
    public static String getWeekOfDate(String strDate, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int index = 0;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(strDate));
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays
            // directly.
            int w = c.get(Calendar.DAY_OF_WEEK) - 1;
            if (w >= 0) {
                index = w;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return weekDays[index];
    }

    /**
     * 获得本周第一天
     *
     * @return
     */
    public static String getWeekOfOneDay() {

        Calendar c = Calendar.getInstance();
        String dateStr = "";
        // 获得本周第一天
        int firstDay = c.getFirstDayOfWeek();

        List<String> weekList = new ArrayList<String>();


        // Moves the current moment to the locale's first weekday of this week and formats it as
        // yyyy-MM-dd.
        c.set(Calendar.DAY_OF_WEEK, firstDay);
        SimpleDateFormat sdf = new SimpleDateFormat(YY_MM_DD);
        dateStr = sdf.format(c.getTime());


        return dateStr;

    }

    /**
     * 获得前一天
     *
     * @param strDate
     * @return
     */
    public static String getLastDay(String strDate) {

        // Input and output are fixed to YY_MM_DD; on day 1 the lenient Calendar turns day 0 into
        // the last day of the previous month.
        String result = "";
        SimpleDateFormat f = new SimpleDateFormat(YY_MM_DD);
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = f.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day - 1);

        Date monday = c.getTime();
        result = f.format(monday);

        return result;
    }

    /**
     * 获取上一个月
     *
     * @param strDate
     * @param format
     * @return
     */
    public static String getLastMonth(String strDate, String format) {

        // The result uses the same pattern as the input.
        String result = "";
        SimpleDateFormat f = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = f.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.MONTH);
        // Calendar.add turns January minus one into December of the year before and clamps the day.
        c.add(Calendar.MONTH, -1);

        Date monday = c.getTime();
        result = f.format(monday);

        return result;
    }

    /**
     * 获得下一个月
     *
     * @param strDate
     * @param format
     * @return
     */
    public static String getNextMonth(String strDate, String format) {

        String result = "";
        SimpleDateFormat f = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = f.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // month is 0-based, so January is 0.
        c.setTime(date);
        int year = (int) c.get(Calendar.YEAR);
        int month = (int) c.get(Calendar.MONTH);
        int days = (int) c.get(Calendar.DATE);
        // 如果当前是1月29、30、31号，需特殊处理下，否则2月无此日期
        if (month == 0) {
            // Any year divisible by 4 counts as a leap year here.
            if (days > 28) {
                // 闰年
                if (year % 4 == 0) {
                    // January 29 to 31 would overflow February, so the day is clamped to 29 in
                    // years divisible by 4 and to 28 otherwise.
                    c.set(year, month + 1, 29);
                } else {
                    c.set(year, month + 1, 28);
                }
            } else {
                // A January day of 28 or less exists in February, so the month can be set
                // directly.
                c.set(Calendar.MONTH, month + 1);
            }
        } else {
            // Calendar.add clamps to the target month's length: the 31st of a month followed by a
            // 30-day month gives the 30th.
            c.add(Calendar.MONTH, 1);
        }

        Date monday = c.getTime();
        result = f.format(monday);

        return result;
    }

    /**
     * 获得下一天
     *
     * @param strDate
     * @param format
     * @return
     */
    public static String getNextDay(String strDate, String format) {

        String result = "";
        SimpleDateFormat f = new SimpleDateFormat(format);
        Calendar c = Calendar.getInstance();
        Date date = null;

        try {
            date = f.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Day overflow rolls into the next month and year, so the last day of a year gives the
        // first day of the next.
        c.set(Calendar.DATE, day + 1);

        Date monday = c.getTime();
        result = f.format(monday);

        return result;
    }

    /**
     * 格式化Date
     *
     * @param num
     *            减去的月数 0 即当月 1 即为上一个月 -1 即为下一个月
     * @return
     */
    public static String getMonthStr(int num) {

        // The offset is subtracted, so a positive num moves back in time; the output is yyyy-MM.
        SimpleDateFormat f = new SimpleDateFormat(YY_MM);
        Calendar c = Calendar.getInstance();
        c.setTime(new java.util.Date());
        c.add(Calendar.MONTH, -num);
        return f.format(c.getTime());

    }

    /**
     * 将日期转为秒
     *
     * @param date
     * @return
     */
    public static Integer transForMilliSecond(Date date) {
        // Integer division drops the milliseconds; the cast to int wraps for times past
        // Integer.MAX_VALUE seconds.
        if (date == null) {
            return null;
        }
        // 将毫秒转成秒
        return (int) (date.getTime() / 1000L);
    }

    /**
     * 将Date转为输入格式的时间
     *
     * @param num
     * @param format
     * @return
     */
    public static String stampDateToStr(Date num, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String str = simpleDateFormat.format(num);

        return str;
    }

    /**
     * 将字符串形式的毫秒时间戳转为输入格式的时间
     *
     * @param num
     * @return
     */
    public static String stampToDate(String num, String format) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // The string must be a decimal count of milliseconds; anything else throws
        // NumberFormatException before formatting.
        long lt = new Long(num);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);

        return res;
    }

    /**
     * 将format 时间格式转为Date类型
     *
     * @param num
     * @return
     */
    public static Date formatDate(String num, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Parsing in GMT means a date-only pattern yields midnight GMT, not local midnight. A
        // parse failure returns null.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date dt = null;
        try {
            dt = simpleDateFormat.parse(num);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;

    }

    /**
     * 将format格式时间转成指定格式时间
     *
     * @param date
     * @param inFormat
     * @param outFormat
     * @return
     */
    public static String formatDateToStr(String date, String inFormat, String outFormat) {
        // On a parse failure the input string is returned unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat(inFormat);
        SimpleDateFormat dateFormat = new SimpleDateFormat(outFormat);
        Date returnDate = null;
        try {
            returnDate = sdf.parse(date);
            date = dateFormat.format(returnDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * @param viewID
     * @param viewWish 年-月-日 Button
     */
    public static void showDatePickerDialog(int viewID, final TextView viewWish) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        // The second DatePickerDialog constructor argument is a theme resource id, so viewID
        // selects the dialog's theme. The picker's month is 0-based, hence month + 1 in the text.
        DatePickerDialog dialog = new DatePickerDialog(BaseApplication.activity, viewID,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        viewWish.setText("您选择了：" + year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, c.get(Calendar.YEAR), // 传入年份
                c.get(Calendar.MONTH), // 传入月份
                c.get(Calendar.DAY_OF_MONTH) // 传入天数
        );
        dialog.show();

    }

    /**
     * TimePickerDialog 时-分 显示
     */
    public static void showTimePickerDialog(int viewID, final TextView viewWish) {
        Calendar c = Calendar.getInstance(Locale.CHINA);
        // As with the date picker, viewID is the theme resource id; the final true selects the
        // 24-hour clock. Minutes are not zero-padded, so five past nine reads as 9 and 5.
        TimePickerDialog dialog = new TimePickerDialog(BaseApplication.activity, viewID, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker arg0, int hour, int minute) {
                viewWish.setText("您选择了：" + hour + "时" + minute + "分");
            }
        }, c.get(Calendar.HOUR_OF_DAY), // 传入小时
                c.get(Calendar.MINUTE), // 传入分钟
                true // 是否为24小时制
        );
        dialog.show();
    }

    /**
     * 将format格式的时间转为毫秒，解析失败返回0
     *
     * @param date
     * @param format
     * @return
     */
    public static long getDateToLong(String date, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        try {
            return simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 0 also stands for the epoch instant, so callers cannot tell a failure from that moment.
        return 0;
    }

    /**
     * 获得date前后第day天，day为负数时往前，格式不变
     *
     * @param date
     * @param day
     * @param format
     * @return
     */
    public static String getByDay(String date, int day, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        // A format without a year (such as MM_DD) is read in the current year, so 02-29 stays a
        // real day in a leap year.
        boolean noYear = !format.contains("y");
        SimpleDateFormat parser = noYear ? new SimpleDateFormat("yyyy " + format) : f;
        Calendar c = Calendar.getInstance();
        try {
            Date d = parser.parse(noYear ? c.get(Calendar.YEAR) + " " + date : date);
            c.setTime(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
        // Negative values go back; add rolls across months and years. A year-less pattern drops
        // the year on output, so "12-31" with day 1 gives "01-01".
        c.add(Calendar.DATE, day);
        return f.format(c.getTime());
    }

}
