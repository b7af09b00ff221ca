/*
 * Pixel conversion, font-metric sizes for drawing text with a Paint, and conversion between Date
 * and "yyyy-MM"/"yyyy-MM-dd" strings. The string helpers all go through str2Date and date2Str,
 * which build a new formatter on each call using the China locale and the default time zone.
 */
package cn.dalrabex.gary.view.calendar;

import android.content.Context;
import android.graphics.Paint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日历控件用的尺寸、字体和日期工具
 */
public class CalendarUtil {

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel: 3dp at density 1.5
     * gives 4.5 + 0.5 = 5px rather than 4.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 文字高度（descent - ascent）
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * 基线以上的高度，为负值
     */
    public static float getFontAscent(Paint paint) {
        return paint.getFontMetrics().ascent;
    }

    /**
     * 从顶部画一行字时基线的y值
     */
    public static float getFontLeading(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting it adds its size: an ascent of -20 and a leading of 2
        // put the baseline 22px below the top.
        return fm.leading - fm.ascent;
    }

    public static float getFontLength(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * "yyyy-MM"或"yyyy-MM-dd"所在月份的第一天
     */
    public static Date getMonthDate(String date) {
        // The shorter pattern reads only the year and month and ignores any trailing day, so both
        // input forms give the first of the month at midnight.
        return str2Date(date, "yyyy-MM");
    }

    /**
     * "yyyy-MM-dd"当天零点
     */
    public static Date getDayDate(String date) {
        return str2Date(date, "yyyy-MM-dd");
    }

    /**
     * 去掉时分秒
     */
    public static Date getDayDate(Date date) {
        // Calendar.getInstance uses the default time zone, so the result is local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 月份文字，与后台的Month相同（yyyy-MM）
     */
    public static String getMonthStr(Date date) {
        return date2Str(date, "yyyy-MM");
    }

    public static Date str2Date(String str, String format) {
        try {
            // SimpleDateFormat is not thread-safe, so each call gets its own. It is lenient by
            // default, so out-of-range fields roll over instead of failing. Only text that cannot
            // be parsed from its start raises the IllegalArgumentException.
            return new SimpleDateFormat(format, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式不对: " + str, e);
        }
    }

    public static String date2Str(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }
}
