/*
 * FrameLayout whose main child is a vertical column: a month bar with previous and next buttons,
 * one CustomCalendar, and a row showing the chosen check-in and check-out times with a reset
 * button. Four small labels, for start and end date and start and end hour, are added straight to
 * the frame, hidden, and moved over the calendar by translation when CustomCalendar calls
 * showDatePop or showHourPop; hiddenPop hides them again. Months arrive through setData and are
 * shown one at a time by index, reusing the same calendar view. Selection state lives in the
 * calendar, and this class reads it to build the text and the yyyy-MM-dd-HH pair from
 * getSelectedTime. Touches reach the calendar only after setEnable(true).
 */
package cn.dalrabex.gary.view.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 入住日历：一个CustomCalendar按月切换（上一月/下一月），下面显示已选的入住、离店时间，
 * 日历上选中的开始/结束日期和小时旁边显示标记
 */
public class CalendarLayout extends FrameLayout {

    public Context context;
    /** 房间id，CustomCalendar按它请求某天的小时房态 */
    public int roomId;

    private CustomCalendar calendar;
    private LinearLayout content;
    private TextView monthTv;
    private TextView startTv;
    private TextView endTv;
    private TextView dateStartPop;
    private TextView dateEndPop;
    private TextView hourStartPop;
    private TextView hourEndPop;

    /**
     * The list passed to setData, held by reference; monthIndex points into it.
     */
    private ArrayList<MonthBean.ValueBean> months = new ArrayList<>();
    private int monthIndex;
    /**
     * Stored until setData, which passes it on only when it is true.
     */
    private boolean isImmediately = false;
    /**
     * Starts false, so every touch is intercepted until setEnable(true).
     */
    private boolean enable = false;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // 月份切换栏
        LinearLayout monthBar = new LinearLayout(context);
        monthBar.setOrientation(LinearLayout.HORIZONTAL);
        monthBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView prevTv = barText("<");
        monthTv = barText("");
        TextView nextTv = barText(">");
        monthBar.addView(prevTv, new LinearLayout.LayoutParams(dp(48), dp(40)));
        // The side buttons are fixed at 48dp, and the title takes the rest by weight 1.
        monthBar.addView(monthTv, new LinearLayout.LayoutParams(0, dp(40), 1));
        monthBar.addView(nextTv, new LinearLayout.LayoutParams(dp(48), dp(40)));
        content.addView(monthBar);
        prevTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Out-of-range indexes are ignored by showMonth, so "<" on the first month does
                // nothing.
                showMonth(monthIndex - 1);
            }
        });
        nextTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMonth(monthIndex + 1);
            }
        });

        calendar = new CustomCalendar(context);
        // Gives the calendar this layout so it can call the label and time methods below.
        calendar.setParentLayout(this);
        content.addView(calendar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 已选时间和重选
        LinearLayout timeBar = new LinearLayout(context);
        timeBar.setOrientation(LinearLayout.HORIZONTAL);
        timeBar.setGravity(Gravity.CENTER_VERTICAL);
        timeBar.setPadding(dp(8), dp(8), dp(8), dp(8));
        startTv = new TextView(context);
        endTv = new TextView(context);
        TextView resetTv = barText("重选");
        timeBar.addView(startTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        timeBar.addView(endTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        timeBar.addView(resetTv, new LinearLayout.LayoutParams(dp(56), dp(32)));
        content.addView(timeBar);
        resetTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        // Fills the time row from the calendar's selection as it stands at construction.
        showTimeText();

        // Created after content, so they stack above it in the frame and draw over the calendar.
        dateStartPop = pop("入住", "#FF7867");
        dateEndPop = pop("离店", "#FF7867");
        hourStartPop = pop("开始", "#3F51B5");
        hourEndPop = pop("结束", "#3F51B5");
    }

    private TextView barText(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#333333"));
        return tv;
    }

    private TextView pop(String text, String color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        // A bare number here is in sp.
        tv.setTextSize(10);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.parseColor(color));
        tv.setPadding(dp(3), dp(1), dp(3), dp(1));
        // INVISIBLE rather than GONE keeps the labels measured, so placePop reads real widths and
        // heights.
        tv.setVisibility(INVISIBLE);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private int dp(int v) {
        // Truncates: 3dp at density 2.75 gives 8px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    /**
     * 即刻入住：以今天和当前小时为开始，数据到了以后生效
     */
    public void setImmediately(boolean isImmediately) {
        this.isImmediately = isImmediately;
    }

    /**
     * true：无条件模式（不显示价格，小时全部可选）；false：按房间房态
     */
    public void setCondition(boolean condition) {
        calendar.setNoCondition(condition);
    }

    public void setOnDateClickListener(CustomCalendar.OnDateClickListener listener) {
        calendar.setOnDateClickListener(listener);
    }

    /**
     * 月份数据（已按月份升序），从第一个月开始显示
     */
    public void setData(ArrayList<MonthBean.ValueBean> data) {
        months = data;
        // Resets to the first month; null or empty data leaves the calendar and the title as they
        // were.
        monthIndex = 0;
        if (months == null || months.isEmpty()) {
            return;
        }
        calendar.setData(months.get(0));
        monthTv.setText(months.get(0).getMonth());
        if (isImmediately) {
            // Only the true case is passed to the calendar, and only once a month exists.
            calendar.setImmediately(true);
        }
    }

    private void showMonth(int index) {
        // Also guards against data never having been set.
        if (months == null || index < 0 || index >= months.size()) {
            return;
        }
        monthIndex = index;
        // 标记由日历绘制时重新显示
        hiddenPop(true, true, true, true);
        calendar.setData(months.get(index));
        monthTv.setText(months.get(index).getMonth());
        // The redraw gives the calendar a chance to place the labels hidden above again for the
        // new month.
        calendar.invalidate();
    }

    private void reset() {
        // 即刻入住的开始时间由系统给定，只清结束
        calendar.setEmpty(!isImmediately);
        // Arguments follow setEmpty: with immediate check-in the start labels stay, and the end
        // labels are always hidden.
        hiddenPop(!isImmediately, true, !isImmediately, true);
        // Rebuilds both lines from the selection left after clearing.
        showTimeText();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 数据到达前不接受点击
        return !enable || super.onInterceptTouchEvent(ev);
    }

    /**
     * 开始日期、开始小时和结束小时都已选（结束日期不选时为同一天）
     */
    public boolean isCompletingSelected() {
        // -1 means no hour is chosen; a missing end date is allowed.
        return calendar.getDateStart() != null && calendar.getHourStart() != -1 && calendar.getHourEnd() != -1;
    }

    /**
     * [开始, 结束]，格式 yyyy-MM-dd-HH
     */
    public ArrayList<String> getSelectedTime() {
        ArrayList<String> list = new ArrayList<>();
        // An empty list means the selection is incomplete, so callers can test for size 2.
        if (isCompletingSelected()) {
            list.add(timeStr(calendar.getDateStart(), calendar.getHourStart()));
            // Example: start on day D at 9 with no end date and end hour 18 gives D-09 and D-18 on
            // the same day.
            list.add(timeStr(endDate(), calendar.getHourEnd()));
        }
        return list;
    }

    private Date endDate() {
        // Falls back to the start date for same-day stays.
        return calendar.getDateEnd() != null ? calendar.getDateEnd() : calendar.getDateStart();
    }

    private String timeStr(Date date, int hour) {
        // The hour is zero-padded to two digits, so 9 becomes -09.
        return CalendarUtil.date2Str(date, "yyyy-MM-dd") + String.format(Locale.CHINA, "-%02d", hour);
    }

    /**
     * 日期标记：type 1开始 2结束；below为true时标记放在点的下方，否则放在上方
     */
    public void showDatePop(PointF point, int type, boolean below) {
        placePop(type == 1 ? dateStartPop : dateEndPop, point, below);
    }

    /**
     * 小时标记：开始在格子上方，结束在格子下方
     */
    public void showHourPop(PointF point, int type, boolean below) {
        // Start-hour labels follow below; end-hour labels are always placed below.
        placePop(type == 1 ? hourStartPop : hourEndPop, point, type != 1 || below);
    }

    private void placePop(TextView popView, PointF point, boolean below) {
        // Point coordinates are offset by the calendar's position inside content and content's
        // position inside this frame, then centered: x=100 in a calendar at left 0 with a 40px
        // label gives 80.
        float x = content.getLeft() + calendar.getLeft() + point.x - popView.getWidth() / 2f;
        // Above means raised by the label's own height, so its bottom edge meets the point.
        float y = content.getTop() + calendar.getTop() + point.y - (below ? 0 : popView.getHeight());
        popView.setTranslationX(x);
        popView.setTranslationY(y);
        popView.setVisibility(VISIBLE);
    }

    /**
     * 隐藏标记：开始日期、结束日期、开始小时、结束小时
     */
    public void hiddenPop(boolean dateStart, boolean dateEnd, boolean hourStart, boolean hourEnd) {
        if (dateStart) {
            dateStartPop.setVisibility(INVISIBLE);
        }
        if (dateEnd) {
            dateEndPop.setVisibility(INVISIBLE);
        }
        if (hourStart) {
            hourStartPop.setVisibility(INVISIBLE);
        }
        if (hourEnd) {
            hourEndPop.setVisibility(INVISIBLE);
        }
    }

    /**
     * 选中了开始或结束小时
     */
    public void showTime(boolean isStart, int hour) {
        if (isStart) {
            // Uses the calendar's current start date with the hour just chosen.
            startTv.setText("入住：" + timeStr(calendar.getDateStart(), hour));
        } else {
            endTv.setText("离店：" + timeStr(endDate(), hour));
        }
    }

    private void showTimeText() {
        Date start = calendar.getDateStart();
        int hourStart = calendar.getHourStart();
        int hourEnd = calendar.getHourEnd();
        // A line reads 未选 unless both a start date and that side's hour are set.
        startTv.setText("入住：" + (start != null && hourStart != -1 ? timeStr(start, hourStart) : "未选"));
        endTv.setText("离店：" + (start != null && hourEnd != -1 ? timeStr(endDate(), hourEnd) : "未选"));
    }
}
