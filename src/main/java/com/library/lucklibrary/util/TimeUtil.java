/*
 * Converts between time values in milliseconds and display text. It parses date strings, builds a
 * coloured label for how long a customer has waited, gives rough "ago" labels, formats the current
 * time, and adds separators to a yyyyMMddHHmmss number.
 */
package com.library.lucklibrary.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class TimeUtil {

    public static  final  long ONE_MINUTE=1000*60L;
    public static  final  long ONE_HOUR=1000*60L*60L;
    public static  final  long ONE_DAY=1000*60L*60L*24L;
    /**
     * A month is taken as 30 days and a year as 12 such months (360 days), so the labels in
     * formatTime are approximate.
     */
    public static  final  long ONE_MONTH=1000*60L*60L*24L*30L;
    public static  final  long ONE_YEAR=1000*60L*60L*24L*30L*12L;

    /**
     *
     * @param time
     * @param timeFormat
     * @return  返回ms
     */
    public static long parseTime(String time, String timeFormat){
        // Null or empty text returns 0, the same value as a failed parse, so a caller cannot tell
        // the two apart.
        if(TextUtils.isEmpty(time))
            return 0;
        // java.text.SimpleDateFormat exists on every API level; 0 is returned only when the text does not parse.
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        long ms = 0;
        try {
            // Parsed in the device's default locale and time zone.
            ms = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ms;
    }

    // 顾客等待时长的着色文本
    public static SpannableString formatTakeOrderTime(long startTime, long endTime) {
        SpannableString spanString;
        // Under a minute gives empty text. Under an hour shows the minutes, in black below 5 and
        // in red from 5 on. Exactly one hour, one to two hours, and two hours or more each get
        // fixed red text.
        long customTime = endTime - startTime;
        if (customTime < ONE_MINUTE) {
            spanString = new SpannableString("");
        } else if (customTime < ONE_HOUR) {
            int TimeMinut = (int) (customTime / ONE_MINUTE);
            ForegroundColorSpan ColorSpan = null;
            if (TimeMinut < 5) {
                ColorSpan = new ForegroundColorSpan(0xff000000);
            } else {
                ColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4545"));
            }
            spanString = new SpannableString("顾客已等 " + TimeMinut + " 分钟");
            // The span starts at the space before the number and ends just after the space
            // following it. For 7 minutes it covers 4 to 7; for 12 minutes it covers 4 to 8.
            spanString.setSpan(ColorSpan, 4, String.valueOf(TimeMinut).length() + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (customTime == ONE_HOUR) {
            ForegroundColorSpan ColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4545"));
            spanString = new SpannableString("顾客已等 1 小时");
            spanString.setSpan(ColorSpan, 4, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (customTime < ONE_HOUR * 2) {
            ForegroundColorSpan ColorSpanHour = new ForegroundColorSpan(Color.parseColor("#FF4545"));
            ForegroundColorSpan ColorSpanMinute = new ForegroundColorSpan(Color.parseColor("#FF4545"));
            int TimeMinut = (int) (customTime / ONE_MINUTE);
            // For 95 minutes this gives 35, and the span from 9 to 13 colours " 35 ".
            int minut2 = TimeMinut - 60;
            spanString = new SpannableString("顾客已等 1 小时 " + minut2 + " 分钟");
            spanString.setSpan(ColorSpanHour, 4, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanString.setSpan(ColorSpanMinute, 9, String.valueOf(minut2).length() + 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan ColorSpanMinute = new ForegroundColorSpan(Color.parseColor("#FF4545"));
            spanString = new SpannableString("顾客已等 >2 小时");
            spanString.setSpan(ColorSpanMinute, 4, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public static String formatTime(long startTime, long endTime) {
        long customTime = endTime - startTime;
        // A negative span, where end comes before start, also reads as just now.
        if (customTime < ONE_MINUTE) {
            return "刚刚";
        }
        // The upper bounds are inclusive and the division truncates. Exactly one hour reads as 60
        // minutes ago, and 90 minutes reads as 1 hour ago.
        if (customTime <= (ONE_HOUR)) {
            return customTime/ONE_MINUTE + "分钟前";
        }

        if (customTime <= (ONE_DAY)) {
            return customTime/ONE_HOUR + "小时前";
        }

        if (customTime <= (ONE_MONTH)) {
            return customTime/ONE_DAY + "天前";
        }

        if (customTime <= (ONE_YEAR)) {
            return customTime/ONE_MONTH + "个月前";
        }

        // Anything beyond 360 days counts in 360-day years, so 400 days reads as 1 year ago.
        return customTime/ONE_YEAR + "年前";

    }

    // 以某种规则格式   yyyy-MM-dd  yyyy-MM   yyyy-MM-dd HH:mm ...  返回现在的时间
    public static String currentTimeToDate(String timeFormat) {
        // A new formatter is built on each call and uses the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(timeFormat);
        return formatter.format(System.currentTimeMillis());
    }

    // 把 yyyyMMddHHmmss 形式的数字插入分隔符，转成 yyyy-MM-dd HH:mm:ss 字符串
    static StringBuilder sb = new StringBuilder();
    public static String getTimeByLong(long time) {
        // A zero value returns an empty string.
        if (time == 0)
            return "";
        String timeStr = Long.toString(time);
        sb.setLength(0);
        sb.append(timeStr);
        // Each insert offset counts the separators already added: 4 after the year, 7 after the
        // year, dash and month, and so on. With too few digits an insert past the end throws,
        // which is caught here, so 12345 comes back as "1234-5".
        try {
            sb.insert(4, "-");
            sb.insert(7, "-");
            sb.insert(10, " ");
            sb.insert(13, ":");
            sb.insert(16, ":");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


}
