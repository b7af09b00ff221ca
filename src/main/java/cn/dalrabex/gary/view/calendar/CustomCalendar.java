/*
 * Draws a month of day cells, each with an optional price line, plus a 24-cell hour grid for a
 * chosen day, and lets the user tap a start and end day and a start and end hour. setData loads
 * one month: setMonth works out the grid geometry, the days are keyed by day number, and
 * refreshStatus gives each day a status that onDraw turns into colours. Taps come in through the
 * GestureDetector to onClickListener; touchDay and touchHours turn coordinates into a day number
 * or hour index, and setSelectedDay or setSelectedHour records the choice, reruns refreshStatus
 * and invalidates. The selection and the "out" tracking flags are fields that survive setData, so
 * they carry across months until setEmpty or setHourEmpty clears them. setData must come before
 * drawing, because drawing reads the day map. setParentLayout must come before any selection,
 * because selected days and hours are reported to the parent layout.
 */
package cn.dalrabex.gary.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import cn.dalrabex.gary.home.model.HomeModel;
import cn.dalrabex.gary.home.model.JsonCallBack;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.view.calendar.gesture.CalendarClickListener;
import cn.dalrabex.gary.view.calendar.gesture.CalendarGestureListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 自定义日历控件
 */
public class CustomCalendar extends View implements CalendarClickListener {

    private static final String TAG = "CustomCalendar";
    /**
     * Column order matches firstIndex: index 0 is Sunday, which fits Calendar.DAY_OF_WEEK minus
     * one.
     */
    private String[] WEEK_STR = {"日", "一", "二", "三", "四", "五", "六"}; // 星期数组
    /**
     * Set in onMeasure from the measured width, so hit-testing in touchDay needs a measure pass
     * first.
     */
    private int columnWidth; // 一列(天显示区域)的宽度
    private Paint mPaint; // 画笔
    private Paint bgPaint; // 背景画笔
    private Bitmap bg_out;
    private Bitmap bg_select;
    private Bitmap bg_unclick;
    /**
     * Held so the last loaded month stays reachable; the per-day beans it holds are the same
     * objects stored in map.
     */
    private MonthBean.ValueBean monthBean; // 当前页面数据源
    /**
     * The hour list of whichever day last went through getHoursOfDay; drawHours and
     * setSelectedHour index it by hour, so it must hold 24 entries in hour order.
     */
    private ArrayList<HourBean> currentHours; // 当前日期的小时集合

    // 周
    private int weekHeight; // 星期头部高度
    private int weekSpace = 8; // 星期头部间隙

    // 月
    private int columnSpace = 3; // 列与列之间的间隙大小
    private int lineSpace = 3; // 行与行之间的间隙大小
    private int lineNum; // 日历行数
    /**
     * Equals the Sunday-based weekday index of the 1st, e.g. 3 when the month starts on a
     * Wednesday.
     */
    private int firstIndex; // 月首日前面空的格子数
    private int firstLineNum; // 第一行格子数量
    private int lastLineNum; // 最后一行格子数量
    /**
     * Y just below the last day row; onClickListener sends taps between the week header and this
     * line to touchDay.
     */
    private int calendarBottom; // 日历整个控件的底部高度
    private Date currentMonthDate; // 当前日历控件所在月份的日期
    private Date dateMonth; // 作比较用的日期
    private int dayOfMonth; // 月所有天数
    /**
     * A TreeMap, so refreshStatus walks the days in ascending day order, which the search for the
     * first non-"none" day depends on.
     */
    private Map<Integer, MonthBean.ValueBean.DaysBean> map; // 后台返回的数据源分转换此集合,用来匹配位置
    private int currentDay; // 当前日期
    /**
     * Stays -1 until setMonth reads the clock, so setImmediately gives a real hour only after
     * setData.
     */
    private int currentHour = -1; //当前小时
    private boolean isCurrentMonth; // 是否是当前月份
    private int oneHeight; // 一天高度
    private int textSpace = 0; // 字体间隙:字体TextView内间距+中间文字间距
    private int textPad = 3; // 字体内间隙
    private int startDateLine; // 开始时间的行
    private int endDateLine; // 结束时间的行
    private OnDateClickListener listener; // 点击事件的回调
    /**
     * tc_ values are text colours and bc_ values are cell background colours, one pair for each
     * day and hour status.
     */
    private int tc_day_before = Color.parseColor("#a9a9a9");
    private int tc_day_click = Color.parseColor("#333333");
    private int tc_day_out = Color.parseColor("#a9a9a9");
    private int tc_day_select = Color.parseColor("#ffffff");
    private int tc_day_unclick = Color.parseColor("#696969");
    private int tc_week = Color.parseColor("#C1C2C6");
    private int bc_normal = Color.parseColor("#ffffff");
    private int bc_out = Color.parseColor("#ff7867");
    private int bc_unout = Color.parseColor("#00ff00");
    private int bc_unclick = Color.parseColor("#eeeeee");
    private int bc_selected = Color.parseColor("#ffaeb9");

    // 日
    private int dayHeight; // 日字高度
    private int dayAscent; // 日字偏差值
    private float ts_day = 12; // 日大小
    private float ts_price = 10; // 价格大小
    private float ts_week = 18; // 星期大小

    // 小时
    private int hourHeight;
    private int hourAscent;
    /**
     * Two hour rows of 12 cells, so the grid is 2 * hourCellH + lineSpace tall.
     */
    private int hourCellH; // 小时表格高度
    private int hourCellW; // 小时表格宽度
    /**
     * Same value as hourY in drawHours: calendarBottom plus hour2daySpace.
     */
    private int hourCellTop; // 小时表格顶部高度
    private float ts_hour = 10; // 小时大小
    private int hour2daySpace = 25; // 小时与天（日历）之间间隔
    /**
     * Labels for the hour cells; the position in this array is also the hour value stored in
     * hourStart and hourEnd.
     */
    private String[] hours = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
    /**
     * -1 means no start hour has been picked; setSelectedHour fills hourStart first, then hourEnd.
     */
    private int hourStart = -1; // hour开始
    private int hourEnd = -1; // hour结束
    /**
     * Both dates are stored at day precision, so comparing them with getTime equality against
     * other day dates works.
     */
    private Date dateStart; // 开始时间
    private Date dateEnd; // 结束时间
    private int priceHeight;
    private int priceAscent;
    /**
     * Set when the start day is picked: true only if that day is today in the current month, which
     * makes refreshHourStatus mark past hours as BEFORE.
     */
    private boolean isCurrentDay = false; // 是否是当天
    private Date dateToday; // 今天的日期

    // 小时状态
    private boolean beforeDayHasOut = false; // 开始的时间是否存在OUT
    /**
     * Reset at the start of every draw and set by drawHours, so taps on the hour area count only
     * when an hour grid was actually drawn.
     */
    private boolean hasHour = false; // 是否绘制了小时表格

    // 无条件模式：不显示价格，小时全部可选
    private boolean noCondition = true;

    /**
     * Returns -1 when no start hour has been picked.
     */
    public int getHourStart() {return hourStart;}

    public int getHourEnd() {return hourEnd;}

    public void setNoCondition(boolean noCondition) {
        this.noCondition = noCondition;
    }

    /**
     * Called from setSelectedDay each time a day in CLICK state is tapped, even after both dates
     * are already set.
     */
    public interface OnDateClickListener {
        void onDateClickListener(MonthBean.ValueBean.DaysBean bean, int day);
    }

    public CustomCalendar(Context context) {
        this(context, null);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes are given in dp and converted to pixels before initCompute measures the fonts, so the
     * text metrics below are in pixels.
     */
    public CustomCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ts_day = CalendarUtil.dip2px(context, ts_day);
        ts_price = CalendarUtil.dip2px(context, ts_price);
        ts_week = CalendarUtil.dip2px(context, ts_week);
        ts_hour = CalendarUtil.dip2px(context, ts_hour);
        hour2daySpace = CalendarUtil.dip2px(context, hour2daySpace);

        initCompute(context);
    }

    /**
     * Measures each font size once so layout and drawing can use fixed heights. oneHeight is a day
     * cell: padding top and bottom, the day line, then the price line. The gesture listener is
     * wired to this view, which routes single taps to onClickListener.
     */
    private void initCompute(Context context) {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mPaint.setTextSize(ts_week);
        // mPaint's text size is switched in turn for each font; drawing sets the size it needs
        // again before each use.
        weekHeight = (int) CalendarUtil.getFontHeight(mPaint) + weekSpace;
        mPaint.setTextSize(ts_day);
        dayHeight = (int) CalendarUtil.getFontHeight(mPaint);
        dayAscent = (int) CalendarUtil.getFontAscent(mPaint);
        mPaint.setTextSize(ts_hour);
        hourHeight = (int) CalendarUtil.getFontHeight(mPaint);
        hourAscent = (int) CalendarUtil.getFontAscent(mPaint);
        mPaint.setTextSize(ts_price);
        priceHeight = (int) CalendarUtil.getFontHeight(mPaint);
        priceAscent = (int) CalendarUtil.getFontAscent(mPaint);

        oneHeight = textPad * 2 + dayHeight + textSpace + priceHeight;
        hourCellH = textPad * 2 + hourHeight;

        CalendarGestureListener gestureListener = new CalendarGestureListener();
        gestureListener.setOnClickListener(this);
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    /**
     * Order matters: setMonth must run before refreshStatus because it sets dateToday, and the map
     * must be rebuilt before refreshStatus reads it. requestLayout is needed because lineNum, and
     * with it the view height, can change between months.
     */
    public void setData(MonthBean.ValueBean monthBean) {
        this.monthBean = monthBean;
        currentMonthDate = CalendarUtil.getMonthDate(monthBean.getMonth());
        setMonth(monthBean.getMonth());
        // 转换成map
        map = new TreeMap<>(new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        for (MonthBean.ValueBean.DaysBean item : monthBean.getDays()) {
            // Keyed by the bean's day number; a duplicate number overwrites the earlier bean.
            map.put(item.getNumber(), item);
        }

        //遍历map, 刷新status
        refreshStatus();
        requestLayout();
    }

    /**
     * 设置月份信息
     */
    private void setMonth(String month) {

        dateMonth = CalendarUtil.str2Date(month, "yyyy-M");
        // Today truncated to a day, so refreshStatus can compare it with each bean's day date.
        dateToday = CalendarUtil.getDayDate(new Date());

        //设置当前日历提供日的信息
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        Log.e(TAG, "setMonth: currentHour" + currentHour);
        // isCurrentMonth is true only when the loaded month string equals the format getMonthStr
        // gives for now; it drives the "今" label and the past-hour limit.
        isCurrentMonth = month.equals(CalendarUtil.getMonthStr(new Date()));

        // 设置月份信息
        calendar.setTime(dateMonth);
        dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 得到这个月有多少天
        // 月首日是星期几，减一转换成从0开始的列index（星期日为0）
        firstIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        lineNum = (firstIndex + dayOfMonth) / 7 + 1; // 日历行数
        firstLineNum = 7 - firstIndex;
        lastLineNum = (firstIndex + dayOfMonth) % 7;

        // Header, spacing, then lineNum rows with lineSpace between rows but not after the last
        // one.
        calendarBottom = weekHeight + weekSpace + lineNum * (oneHeight + lineSpace) - lineSpace; // 得到日历控件底部边缘
        hourCellTop = calendarBottom + hour2daySpace;
        // Runs last so that returning to the month where an "out" was recorded clears the flag
        // before refreshStatus runs.
        checkMonth(dateMonth);
    }

    /**
     * 如果当前月就是记录了出房的月份，清除该记录
     *
     * @param month
     */
    private void checkMonth(Date month) {
        if (beforeOutMonth != null && month.getTime() == beforeOutMonth.getTime()) {
            beforeMonthHasOut = false;
            beforeOutMonth = null;
        }
    }

    /**
     * Records that an "out" was met after the start date, and in which month; refreshStatus then
     * marks days from that month onward as UNCLICK, even after paging to later months.
     */
    boolean beforeMonthHasOut = false;
    Date beforeOutMonth;
    private GestureDetector gestureDetector;

    /**
     * 遍历map, 刷新每天的状态
     */
    private void refreshStatus() {

        // 三段共用同一个迭代器，只有第一段满足条件的会真正遍历
        Iterator<Integer> iterator = map.keySet().iterator();

        // 1. 未选择开始日期：今天之前不可选，之后按房态显示
        if (dateStart == null) {
            while (iterator.hasNext()) {
                MonthBean.ValueBean.DaysBean bean = map.get(iterator.next());
                // Any day before today is BEFORE, whatever its room state.
                if (CalendarUtil.getDayDate(bean.getDate()).getTime() < dateToday.getTime()) {
                    bean.setStatus(MonthBean.STATUS.STATUS_BEFORE);
                } else {
                    // Only "none" and "unout" days are tappable here; any other room state shows
                    // as OUT.
                    if (bean.getRoomState().equals("none") || bean.getRoomState().equals("unout")) {
                        bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                    } else {
                        bean.setStatus(MonthBean.STATUS.STATUS_OUT);
                    }
                }
            }
        }

        // 2. 只选了开始日期：开始日期之前不可选，开始日期为选中，之后按是否出现出房判断
        if (dateEnd == null) {
            // Items remain here only when dateStart is set, so dateStart is non-null in this loop.
            while (iterator.hasNext()) {
                MonthBean.ValueBean.DaysBean bean = map.get(iterator.next());
                Date day = CalendarUtil.getDayDate(bean.getDate());
                Date month = CalendarUtil.getMonthDate(bean.getDate());
                // 如果都是过去时间，则为过去
                if (day.getTime() < dateToday.getTime()) {
                    bean.setStatus(MonthBean.STATUS.STATUS_BEFORE);
                    continue;
                }

                // 如果日期小于开始时间，则为不可点击
                if (day.getTime() < dateStart.getTime()) {
                    bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                    continue;
                }

                // 开始日期为select状态
                if (dateStart.getTime() == day.getTime()) {
                    // Hours are loaded before the status is set, so the start day's hour grid
                    // follows the current hour selection.
                    getHoursOfDay(bean);
                    bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                    continue;
                }

                // Days after the start stay CLICK up to and including the first day whose room
                // state is not "none"; that day can still end the range. Later days in the month
                // then hit the else branch and become UNCLICK, because their month is not before
                // beforeOutMonth.
                if (!beforeMonthHasOut) {
                    // 寻找到第一次roomOut
                    if (bean.getRoomState().equals("none")) {
                        bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                    } else {
                        // 设置hasoutState,并记录当前月份
                        bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                        beforeMonthHasOut = true;
                        beforeOutMonth = currentMonthDate;
                    }
                } else {
                    // 出房月份及之后，则为不可点击
                    if (month.getTime() >= beforeOutMonth.getTime()) {
                        bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                        continue;
                    }
                }
            }
        }

        // 3. 开始和结束日期都已选：范围内为选中，范围外不可选
        while (iterator.hasNext()) {
            // Items remain here only when both dates are set. Example: start on the 5th, end on
            // the 8th: the 5th to the 8th are SELECT, days after the 8th are UNCLICK, and days
            // between today and the 5th are UNCLICK.
            MonthBean.ValueBean.DaysBean bean = map.get(iterator.next());
            Date day = CalendarUtil.getDayDate(bean.getDate());
            if (day.getTime() < dateToday.getTime()) {
                bean.setStatus(MonthBean.STATUS.STATUS_BEFORE);
                continue;
            }

            if (day.getTime() < dateStart.getTime()) {
                bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                continue;
            }

            if (dateStart.getTime() == day.getTime()) {
                bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                continue;
            }

            if (day.getTime() >= dateEnd.getTime()) {
                if (day.getTime() == dateEnd.getTime()) {
                    bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                    // 结束日期显示hours
                    getHoursOfDay(bean);
                } else {
                    bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                }
            } else {
                bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
            }
        }
    }

    /**
     * 根据开始/结束日期和小时的选择情况，刷新当前小时集合的状态
     */
    private void refreshHourStatus() {
        if (currentHours == null || currentHours.size() < 1) {
            return;
        }

        // 开始小时未选
        if (hourStart == -1) {
            // While no start hour is chosen, the current month is recorded as the "out" month.
            beforeMonthHasOut = true;
            beforeOutMonth = currentMonthDate;

            for (HourBean bean : currentHours) {
                if (bean.isTimeStatus()) {
                    bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                } else {
                    bean.setStatus(MonthBean.STATUS.STATUS_OUT);
                }
            }

            //当日限制：当前小时及之前都为过去
            if (isCurrentMonth && isCurrentDay) {
                for (HourBean hourBean : currentHours) {
                    if (hourBean.getHourTime() <= currentHour) {
                        hourBean.setStatus(MonthBean.STATUS.STATUS_BEFORE);
                    } else {
                        break;
                    }
                }
            }
        }
        // 已选开始小时，结束日期未选
        else if (dateEnd == null) {
            if (hourEnd == -1) {
                // Clears the month flag set while no start hour was picked, so days after the
                // start day can become CLICK again in refreshStatus.
                beforeMonthHasOut = false;
                beforeOutMonth = null;
                for (HourBean bean : currentHours) {
                    if (bean.getHourTime() < hourStart) {
                        bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                    } else if (bean.getHourTime() == hourStart) {
                        bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                    } else {
                        // Example with hourStart 10 and hour 13 unavailable: 11, 12 and 13 are
                        // CLICK, so 13 can still be picked as the end, and 14 to 23 are UNCLICK.
                        if (!beforeDayHasOut) {
                            // 寻找到第一次roomOut
                            if (bean.isTimeStatus()) {
                                bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                            } else {
                                // 记录存在Out信息
                                beforeDayHasOut = true;
                                beforeMonthHasOut = true;
                                beforeOutMonth = currentMonthDate;
                                beforeOutDay = dateStart;
                                bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                            }
                        } else {
                            if (bean.getHourTime() > hourStart) {
                                bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                            }
                        }
                    }
                }
            } else {
                // 开始之前不可选，开始到结束为选中，结束之后不可选
                for (HourBean bean : currentHours) {
                    if (bean.getHourTime() < hourStart) {
                        bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                        continue;
                    }

                    if (bean.getHourTime() == hourStart) {
                        bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                        continue;
                    }

                    if (bean.getHourTime() >= hourEnd) {
                        if (bean.getHourTime() == hourEnd) {
                            bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                            beforeDayHasOut = true;
                            beforeMonthHasOut = true;
                            beforeOutMonth = currentMonthDate;
                            beforeOutDay = dateStart;
                        } else {
                            bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                        }
                    } else {
                        bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                    }
                }
            }
        } else {

            // 结束日期已选，结束小时未选
            if (hourEnd == -1) {
                // These are the end day's hours. If the start day already met an unavailable hour,
                // beforeDayHasOut is already true here and every hour becomes UNCLICK.
                int index = 0;
                for (HourBean bean : currentHours) {
                    Log.e(TAG, "refreshHourStatus: hourEnd:-1 beforeDayHasOut:" + beforeDayHasOut + ":::" + index);
                    index++;
                    if (!beforeDayHasOut) {
                        // 寻找到第一次roomOut
                        if (bean.isTimeStatus()) {
                            bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                        } else {
                            // 记录存在Out信息
                            beforeDayHasOut = true;
                            beforeMonthHasOut = true;
                            beforeOutMonth = currentMonthDate;
                            beforeOutDay = dateStart;
                            bean.setStatus(MonthBean.STATUS.STATUS_CLICK);
                        }
                    } else {
                        bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                    }
                }
            } else {

                // On the end day every hour up to hourEnd is SELECT, because the range runs from
                // the start day across midnight.
                for (HourBean bean : currentHours) {
                    if (bean.getHourTime() < hourEnd) {
                        bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                    } else if (bean.getHourTime() == hourEnd) {
                        bean.setStatus(MonthBean.STATUS.STATUS_SELECT);
                        beforeDayHasOut = true;
                        beforeMonthHasOut = true;
                        beforeOutMonth = currentMonthDate;
                        beforeOutDay = dateStart;
                    } else {
                        bean.setStatus(MonthBean.STATUS.STATUS_UNCLICK);
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 算出日历格子每个的宽高
        columnWidth = (MeasureSpec.getSize(widthMeasureSpec) - columnSpace * 6) / 7;
        hourCellW = (MeasureSpec.getSize(widthMeasureSpec) - columnSpace * 11) / 12;

        // 设置view的宽高
        float height = weekHeight + weekSpace + lineNum * oneHeight + (lineNum - 1) * lineSpace + hour2daySpace + hourCellH * 2 + lineSpace;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Hour cells are drawn from inside the day drawing, so there is no separate hour pass
        // here.
        drawWeek(canvas); // 画星期
        drawDayAndPrice(canvas); // 画日+价格
    }

    /**
     * 画星期栏
     *
     * @param canvas
     */
    private void drawWeek(Canvas canvas) {
        mPaint.setTextSize(ts_week);
        mPaint.setColor(tc_week);
        for (int i = 0; i < WEEK_STR.length; i++) {
            int strw = (int) CalendarUtil.getFontLength(mPaint, WEEK_STR[i]);
            // Centres each label in its column; a column starts at i * (columnWidth +
            // columnSpace).
            int strx = i * (columnWidth + columnSpace) + (columnWidth - strw) / 2; // 文字x位置
            canvas.drawText(WEEK_STR[i], strx, CalendarUtil.getFontLeading(mPaint), mPaint);
        }
    }

    /**
     * 画日+价格
     *
     * @param canvas
     */
    private void drawDayAndPrice(Canvas canvas) {

        // Cleared before the rows are drawn so drawHours can set it again only when a start or end
        // day is actually drawn with hours.
        hasHour = false;

        int top = weekHeight + weekSpace;  // 此行日期格子顶边高度
        for (int i = 1; i <= lineNum; i++) {
            if (i == 1) { // 第一行
                drawDayAndPrice(canvas, i, top, firstLineNum, 1, firstIndex);
            } else {  // 第二行以后
                top += oneHeight + lineSpace;
                // Day number of the leftmost cell in row i; with firstLineNum 4, row 2 starts at
                // day 5 and row 3 at day 12.
                int firstDayOfLine = (firstLineNum) + 1 + (i - 2) * 7;
                if (i == lineNum) { // 最后一行
                    drawDayAndPrice(canvas, i, top, lastLineNum, firstDayOfLine, 0);
                } else { // 中间非头尾行
                    drawDayAndPrice(canvas, i, top, 7, firstDayOfLine, 0);
                }
            }
        }
    }

    /**
     * 画月日历第几行的信息
     */
    private void drawDayAndPrice(Canvas canvas, int line, int top, int dayNum, int firstDayOfLine, int firstIndexOfLine) {
        // Draws dayNum cells starting at column firstIndexOfLine. Each cell looks up its bean by
        // day number, so map must hold every day of the month. When the cell is the start or end
        // date, it also places a marker through the parent layout and draws the hour grid.
        for (int i = 0; i < dayNum; i++) {

            int left = (firstIndexOfLine + i) * (columnWidth + columnSpace); // 画格左边缘x
            int day_int = (firstDayOfLine + i); //日历上的数字
            MonthBean.ValueBean.DaysBean dayBean = map.get(day_int);
            String day_str = day_int + "";
            String price = "￥:" + dayBean.getPrice();

            // 设置颜色及内容
            switch (dayBean.getStatus()) {
                case STATUS_BEFORE:
                    mPaint.setColor(tc_day_before);
                    bgPaint.setColor(Color.WHITE);
                    break;
                case STATUS_CLICK:
                    mPaint.setColor(tc_day_click);
                    if (isCurrentMonth) {
                        if (currentDay == day_int) {
                            // Today is labelled "今" only while it is still tappable; the flag on
                            // the bean stays set after this.
                            day_str = "今";
                            dayBean.setCurrentDay(true);
                        }
                    }
                    // A CLICK day whose state is neither "none" nor "unout" keeps whatever
                    // background colour the paint last held.
                    if (dayBean.getRoomState().equals("none")) {
                        bgPaint.setColor(bc_normal);
                    }
                    if (dayBean.getRoomState().equals("unout")) {
                        bgPaint.setColor(bc_unout);
                    }
                    break;
                case STATUS_UNCLICK:
                    bgPaint.setColor(bc_unclick);
                    mPaint.setColor(tc_day_unclick);
                    break;
                case STATUS_SELECT:
                    bgPaint.setColor(bc_selected);
                    mPaint.setColor(tc_day_select);
                    break;
                case STATUS_OUT:
                    bgPaint.setColor(bc_out);
                    mPaint.setColor(tc_day_out);
                    break;
            }

            RectF rect_bg = new RectF(left, top, left + columnWidth, top + oneHeight);//坐标位置

            // 日期格子背景
            drawDaysBg(canvas, rect_bg);

            // 天数字
            int btx = (oneHeight - dayHeight) / 2 + top - dayAscent;

            // 价格
            if(!noCondition){
                btx = top + textPad - dayAscent;
                mPaint.setTextSize(ts_price);
                int pw = (int) CalendarUtil.getFontLength(mPaint, price);
                canvas.drawText(price, left + (columnWidth - pw) / 2, top + textPad + dayHeight + textSpace - priceAscent, mPaint);
            }

            // 重设尺寸
            mPaint.setTextSize(ts_day);
            int strw = (int) CalendarUtil.getFontLength(mPaint, day_str);

            canvas.drawText(day_str, left + (columnWidth - strw) / 2, btx, mPaint);

            Date date = CalendarUtil.getDayDate(dayBean.getDate());

            // 显示开始按钮
            if (dateStart != null && dateStart.getTime() == date.getTime()) {
                // Saved so the end date can tell whether it is on the same row as the start.
                startDateLine = line;
                layout.showDatePop(new PointF(left + (columnWidth / 2), top), 1, false);
                drawHours(canvas, dayBean);
            }

            // 显示结束按钮
            if (dateEnd != null && dateEnd.getTime() == date.getTime()) {
                endDateLine = line;
                // 结束日期是同一行的下一天时，弹框显示在格子下方
                if (86400000L == dateEnd.getTime() - dateStart.getTime() && startDateLine == endDateLine) {
                    layout.showDatePop(new PointF(left + (columnWidth / 2), top + oneHeight), 2, true);
                } else {
                    layout.showDatePop(new PointF(left + (columnWidth / 2), top), 2, false);
                }
                layout.hiddenPop(false, false, true, false);
                // 画小时
                drawHours(canvas, dayBean);
            }
        }
    }

    /**
     * 画小时
     */
    private void drawHours(Canvas canvas, MonthBean.ValueBean.DaysBean dayBean) {
        if (currentHours == null || currentHours.size() < 1) {
            return;
        }
        hasHour = true;
        int hourY = weekHeight + weekSpace + lineNum * oneHeight + lineSpace * (lineNum - 1) + hour2daySpace;
        for (int i = 0; i < hours.length; i++) {
            int top = (i / 12) * (hourCellH + lineSpace) + hourY;
            int left = (i % 12) * (hourCellW + columnSpace);
            String hour = hours[i];

            // Uses the list position as the hour, so currentHours must hold 24 beans in hour
            // order.
            HourBean hourBean = currentHours.get(i);

            // 设置颜色及内容
            switch (hourBean.getStatus()) {
                case STATUS_BEFORE:
                    mPaint.setColor(tc_day_before);
                    bgPaint.setColor(bc_unclick);
                    break;
                case STATUS_CLICK:
                    mPaint.setColor(tc_day_click);

                    bgPaint.setColor(bc_normal);

                    break;
                case STATUS_UNCLICK:
                    mPaint.setColor(tc_day_unclick);
                    bgPaint.setColor(bc_unclick);
                    break;
                case STATUS_SELECT:
                    mPaint.setColor(tc_day_select);
                    bgPaint.setColor(bc_selected);
                    break;
                case STATUS_OUT:
                    mPaint.setColor(tc_day_out);
                    bgPaint.setColor(bc_out);
                    break;
            }

            RectF rect_bg = new RectF(left, top, left + hourCellW, top + hourCellH);//坐标位置

            // 小时格子背景
            drawDaysBg(canvas, rect_bg);

            // 重设尺寸
            mPaint.setTextSize(ts_hour);
            int strw = (int) CalendarUtil.getFontLength(mPaint, hour);
            canvas.drawText(hour, left + (hourCellW - strw) / 2, top + textPad - hourAscent, mPaint);

            // 显示开始按钮
            if (hourStart != -1) {
                // Compares the bean's date string with dateStart in "yyyy-MM-dd" form, so the
                // start-hour marker appears only on the start day's grid.
                if (dayBean.getDate().equals(CalendarUtil.date2Str(dateStart, "yyyy-MM-dd")) && i == hourStart) {
                    layout.showHourPop(new PointF(left + (hourCellW / 2), top), 1, false);
                }
                // 显示结束按钮
                if (hourEnd != -1 && i == hourEnd) {
                    // The end-hour marker is anchored to the bottom edge of the hour cell, below
                    // the start marker.
                    layout.showHourPop(new PointF(left + (hourCellW / 2), top + hourCellH), 2, false);
                }
            }
        }
    }

    private void drawDaysBg(Canvas canvas, RectF rect) {
        // Rounded corners have a fixed radius of 6 px for both day and hour cells.
        canvas.drawRoundRect(rect, 6, 6, bgPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // All touches go to the GestureDetector, so only gestures it reports reach this view's
        // logic.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public void onClickListener(MotionEvent e) {
        // 日历内点击事件
        float by = e.getY();
        int calendarTop = weekHeight + weekSpace;
        if (by >= calendarTop && by < (calendarBottom)) {
            touchDay(e);
        }

        // hours点击事件
        int hourBottom = hourCellTop + (hourCellH * 2) + lineSpace;
        // hasHour keeps taps in the reserved hour area from selecting anything when no hour grid
        // was drawn.
        if (hasHour && by >= hourCellTop && by < hourBottom) {
            touchHours(e);
        }
    }

    /**
     * Only CLICK days react. The first one becomes dateStart and the second dateEnd; a third tap
     * changes neither date but still notifies the listener and refreshes.
     */
    private void setSelectedDay(int day) {
        MonthBean.ValueBean.DaysBean bb = map.get(day);
        MonthBean.STATUS status = bb.getStatus();
        switch (status) {
            case STATUS_CLICK:
                MonthBean.ValueBean.DaysBean bean = map.get(day);
                if (dateStart == null) {
                    dateStart = CalendarUtil.getDayDate(bean.getDate());
                    isCurrentDay = (!isCurrentMonth || currentDay != bean.getNumber()) ? false : true;
                } else if (dateEnd == null) {
                    dateEnd = CalendarUtil.getDayDate(bean.getDate());
                    layout.hiddenPop(false, false, true, false);
                }
                listener.onDateClickListener(bb, day);
                refreshStatus();
                invalidate();
                break;
        }
    }

    /**
     * 日期被点击
     */
    private void touchDay(MotionEvent e) {

        float bx = e.getX();
        float by = e.getY();

        /* 算出第几格 */
        int indexY = (int) (by - weekHeight - weekSpace) / (oneHeight + lineSpace);
        int indexX = (int) (bx) / (columnWidth + columnSpace);

        // 左上角月未起始位置，右下角月结束位置，都是不可点。
        if ((indexY == 0 && indexX < firstIndex) || (indexY >= lineNum) || (indexY == lineNum - 1 && indexX >= lastLineNum)) {
            return;
        }

        int index = indexY * 7 - firstIndex + indexX + 1;
        MonthBean.ValueBean.DaysBean bean = map.get(index);
        setSelectedDay(index);
    }

    /**
     * Hours被点击
     */
    private void touchHours(MotionEvent event) {

        float bx = event.getX();
        float by = event.getY();

        // hourCellTop is the first hour row's top, so hRow is 0 or 1 inside the band
        // onClickListener allows. Example: row 1, column 3 is hour 15.
        int hRow = (int) (by - hourCellTop) / (hourCellH + lineSpace);
        int hColumn = (int) bx / (hourCellW + columnSpace);
        int index = hRow * 12 + hColumn;
        setSelectedHour(index);
    }

    /**
     * Only CLICK hours react. The first one becomes hourStart and the second hourEnd. The refresh
     * goes through refreshStatus, which reaches refreshHourStatus through getHoursOfDay for the
     * start or end day.
     */
    private void setSelectedHour(int index) {

        if (currentHours == null || currentHours.size() == 0) {
            return;
        }

        // 只有CLICK状态的小时可以被选中
        HourBean hour = currentHours.get(index);
        MonthBean.STATUS status = hour.getStatus();
        switch (status) {
            case STATUS_CLICK:
                if (hourStart == -1) {
                    hourStart = index;
                    layout.showTime(true, index);
                    refreshStatus();
                    invalidate();
                    return;
                }

                if (hourEnd == -1) {
                    hourEnd = index;
                    layout.showTime(false, index);
                    refreshStatus();
                    invalidate();
                }
                break;
        }
    }

    /**
     * 获取某天的Hour集合并刷新状态：无条件或无房态时全部可选，出房时全部不可选，其余从接口获取
     */
    private void getHoursOfDay(MonthBean.ValueBean.DaysBean daysBean) {
        if(noCondition){
            getHours4None(daysBean);
            refreshHourStatus();
            return;
        }
        if (daysBean.getRoomState().equals("out")){
            getHours4roomOut(daysBean);
            refreshHourStatus();
            return;
        }
        if (daysBean.getRoomState().equals("none")){
            getHours4None(daysBean);
            refreshHourStatus();
            return;
        }
        getHours4net(daysBean);
    }

    /**
     * Builds 24 available hours only when the day has none yet; a list already filled keeps its
     * beans and statuses.
     */
    private void getHours4None(MonthBean.ValueBean.DaysBean daysBean){
        if (daysBean.getHours() == null) {
            daysBean.setHours(new ArrayList<>());
        }

        if (daysBean.getHours().size() == 0) {
            for (int i = 0; i < 24; i++) {
                HourBean bean = new HourBean(i, true);
                daysBean.getHours().add(bean);
            }
        }
        currentHours = daysBean.getHours();
    }

    /**
     * Builds 24 unavailable hours, which refreshHourStatus shows as OUT, or UNCLICK after a start
     * hour.
     */
    private void getHours4roomOut(MonthBean.ValueBean.DaysBean daysBean){
        if (daysBean.getHours() == null) {
            daysBean.setHours(new ArrayList<>());
        }

        if (daysBean.getHours().size() == 0) {
            for (int i = 0; i < 24; i++) {
                HourBean bean = new HourBean(i, false);
                daysBean.getHours().add(bean);
            }
        }
        currentHours = daysBean.getHours();
    }

    /**
     * The network path fills hours asynchronously. Until the reply arrives, currentHours keeps
     * whatever list it held before. On error the day's empty hour list is used, so no hours show.
     */
    private void getHours4net(MonthBean.ValueBean.DaysBean daysBean){
        // An empty list is set first, so the onError path and callers of getHours always get a
        // non-null list.
        if (daysBean.getHours() == null) {
            daysBean.setHours(new ArrayList<>());
        }

        // 没有小时数据时请求接口
        if (daysBean.getHours().size() < 1) {

            // The URL is filled from the hours URL format with the parent layout's room id and the
            // day's date string, so setParentLayout must have been called.
            String URL = String.format(UrlTool.getHoursUrl(), layout.roomId, daysBean.getDate());
            HomeModel model = new HomeModel(URL);
            model.requestData(layout.context, new JsonCallBack<ResponseHour>() {
                @Override
                public void onSuccess(ResponseHour result) {
                    // The day's list is replaced by the response list, so later calls for this day
                    // use it without another request.
                    daysBean.setHours(result.getValue());
                    currentHours = daysBean.getHours();
                    Log.e(TAG, "onSuccess: " + currentHours);
                    //设置动态状态
                    refreshHourStatus();
                    // 重绘
                    invalidate();
                }

                @Override
                public void onError(String msg) {
                    currentHours = daysBean.getHours();
                    invalidate();
                }
            });
        } else {
            currentHours = daysBean.getHours();
            //设置动态状态
            refreshHourStatus();
        }
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public Date getDateStart() {
        return dateStart;
    }

    /**
     * With isStart true, the whole selection is cleared; with false, the start day and start hour
     * stay and only the end is cleared. Both forms drop every "out" flag so statuses are worked
     * out from scratch.
     */
    public void setEmpty(boolean isStart){
        if(isStart){
            dateStart = null;
            hourStart = -1;
        }
        dateEnd = null;
        hourEnd = -1;

        // 清除出房记录
        beforeDayHasOut = false;
        beforeOutDay = null;
        beforeMonthHasOut = false;
        beforeOutMonth = null;

        refreshStatus();
        invalidate();
    }

    /**
     * Clears hour choices and the day-level "out" flag but keeps both dates and the month-level
     * flag.
     */
    public void setHourEmpty(boolean isStart){
        // clear end Time
        if(isStart){
            hourStart = -1;
        }
        hourEnd = -1;

        beforeDayHasOut = false;
        beforeOutDay = null;

        refreshStatus();
        invalidate();
    }

    private CalendarLayout layout;

    public void setParentLayout(CalendarLayout layout) {
        this.layout = layout;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Makes today and the current hour the start at once. currentHour comes from the last
     * setMonth, and the parent layout must already be set because it is told about the start hour.
     */
    public void setImmediately(boolean isImmediately) {
        if (isImmediately) {
            // 以今天和当前小时作为开始
            dateStart = CalendarUtil.getDayDate(new Date());
            hourStart = currentHour;
            refreshStatus();
            invalidate();
            layout.showTime(true, hourStart);
        }
    }

    /**
     * Set to dateStart whenever an unavailable or end hour is recorded, and cleared by setEmpty
     * and setHourEmpty.
     */
    private Date beforeOutDay;
}
