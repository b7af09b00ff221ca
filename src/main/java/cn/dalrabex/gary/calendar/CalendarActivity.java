/*
 * Shows a calendar for choosing a stay period and returns the chosen start and end times to the
 * caller. setLayout binds the layout and sets the calendar's immediate mode from the application's
 * isChangeType flag. When an "id" extra is present, it switches the calendar to room mode and the
 * request URL to the room-specific one. getview opens a loading dialog and fetches month data from
 * url, so the room URL takes effect only if setLayout runs first. On success the months are sorted
 * and handed to the calendar, and allEdit later returns the two selected times with result code
 * 3000.
 */
package cn.dalrabex.gary.calendar;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.databinding.ActivityCalendarBinding;
import cn.dalrabex.gary.home.model.HomeModel;
import cn.dalrabex.gary.home.model.JsonCallBack;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.view.calendar.CustomCalendar;
import cn.dalrabex.gary.view.calendar.MonthBean;
import cn.dalrabex.gary.view.dialog.DialogLoaddingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CalendarActivity extends BaseActivity {

    private String TAG = "CalendarActivity";
    ActivityCalendarBinding binding;
    Dialog DialogLoadding;
    /**
     * Default source of half-day data, replaced in setLayout when a room id is passed.
     */
    private String url = UrlTool.getHalfDays();
    String instructions = "入住时间选择<font color='#FF0000'>可以选择当日时段</font>，上部选择为日期选择，下部选择为小时选择；<font color='#FF0000'>即刻入住</font>模式，本系统已为用户选择入住开始时间，如想更变为<font color='#FF0000'>房间预定</font>模式，请返回首页触摸<font color='#FF0000'>选房</font>按钮，并选择新的入住模式。";

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        GaryApplication application = (GaryApplication) getApplication();
        binding.ccl.setImmediately(application.isChangeType);
        binding.title.allTextname.setText("选择日期");
        binding.title.allEdit.setText("确定");
        Intent intent = getIntent();
        // -1 is the fallback when the caller sent no "id" extra, which keeps the general URL and
        // leaves condition true.
        Integer id = intent.getIntExtra("id", -1);
        binding.ccl.setCondition(true);
        if (id != -1) {
            binding.ccl.setCondition(false);
            binding.ccl.roomId = id;
            // The id is appended as text, so id 12 gives the room base URL followed by "12".
            url = UrlTool.getGetUserroomHalfDaysByRoomId() + id;
        }

    }

    @Override
    public void getview() {
        // onSuccess and onError both close this dialog.
        DialogLoadding = DialogLoaddingActivity.createLoadingDialog(this, "日历加载中");

        initData();
        binding.ccl.setOnDateClickListener(new CustomCalendar.OnDateClickListener() {
            @Override
            public void onDateClickListener(MonthBean.ValueBean.DaysBean day, int position) {
            }
        });

        binding.calendarTv.setText(Html.fromHtml(instructions));
    }

    @Override
    public void setview() {

    }

    public void returnBack(View view) {
        this.finish();
    }

    private void initData() {
        HomeModel homeModel = new HomeModel(url);
        homeModel.requestData(this, new JsonCallBack<MonthBean>() {
            @Override
            public void onSuccess(MonthBean tokenJson) {
                DialogLoaddingActivity.closeDialog(DialogLoadding);
                ArrayList<MonthBean.ValueBean> valueBeanList = tokenJson.getValue();
                // 按月份（yyyy-MM）升序排列
                Collections.sort(valueBeanList, new Comparator<MonthBean.ValueBean>() {
                    @Override
                    public int compare(MonthBean.ValueBean o1, MonthBean.ValueBean o2) {
                        // Removing the dash turns a yyyy-MM month into a six-digit yyyyMM number,
                        // so numeric order matches month order. A month that is not all digits
                        // once the dash is gone makes parseInt throw NumberFormatException.
                        String number1 = o1.getMonth().replace("-", "");
                        String number2 = o2.getMonth().replace("-", "");
                        int num1 = Integer.parseInt(number1);
                        int num2 = Integer.parseInt(number2);
                        // Both numbers have at most six digits, so the difference cannot overflow.
                        return num1 - num2;
                    }
                });
                // The list returned by getValue is sorted in place before the calendar receives
                // it.
                binding.ccl.setData(valueBeanList);
                // The calendar is enabled only here, after data has been set; the error path
                // leaves it as it was.
                binding.ccl.setEnable(true);

            }

            @Override
            public void onError(String text) {
                DialogLoaddingActivity.closeDialog(DialogLoadding);
                Toast.makeText(CalendarActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a result only when the calendar reports the selection complete and exactly two times
     * are selected. The first time goes in start_date and the second in end_date, under result
     * code 3000. If the selection is complete but the list size is not two, nothing happens and no
     * toast is shown.
     */
    public void allEdit(View view) {
        if (binding.ccl.isCompletingSelected()) {
            ArrayList<String> selectedTimeList = binding.ccl.getSelectedTime();
            if (selectedTimeList.size() == 2) {
                String startTime = selectedTimeList.get(0);
                String endTime = selectedTimeList.get(1);
                Intent intent = new Intent();
                intent.putExtra("start_date", startTime);
                intent.putExtra("end_date", endTime);
                setResult(3000, intent);
                this.finish();
            }
        } else {
            Toast.makeText(CalendarActivity.this, "请完成时间选择", Toast.LENGTH_SHORT).show();
        }
    }
}
