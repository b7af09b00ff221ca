/*
 * Lets the user pick a start and an end time inside one of the free time slots fetched from the
 * server. freeTimeInfo loads the slots and points startTime and endTime at the first one. The up
 * and down handlers move page through the slots. onStartTime and onEndTime open a picker bounded
 * by the current slot, and its listener writes the chosen time into the start or end text view
 * according to topTime. page, pageSum and the freeTimeInfo field are state that every handler
 * reads, and the two counters stay zero until a fetch succeeds.
 */
package cn.dalrabex.gary.tools.choosetime;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityChooseTimeBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.example.liangmutian.mypicker.timepicker.SlideDateTimeListener;
import com.example.liangmutian.mypicker.timepicker.SlideDateTimePicker;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ChooseTimeActivity extends BaseActivity {

    ActivityChooseTimeBinding binding;
    Gson gson = new Gson();
    HttpWorkModel getFreeTimeModel;
    SimpleDateFormat adf;

    /**
     * Chooses where the picker's result goes: 1 means start and 2 means end. While it is 0, before
     * either button is tapped, a picked value is dropped.
     */
    int topTime = 0;
    String startTime,endTime;
    /**
     * pageSum is the number of slots and page is the zero-based index of the slot in use; while
     * pageSum is 0, both paging handlers return at once.
     */
    int pageSum = 0;
    int page = 0;
    FreeTimeInfo freeTimeInfo = new FreeTimeInfo();

    Date startDate,endDate;

    private SlideDateTimeListener listener = new SlideDateTimeListener() {
        @Override
        public void onDateTimeSet(Date date) {

            if (topTime == 1){
                // The text view and the stored string both use adf's yyyy-MM-dd HH:mm:ss form, the
                // same form the slot bounds are parsed from.
                binding.choosetimeStarttimeTv.setText(adf.format(date));
                startTime = adf.format(date);
            }else if (topTime == 2){
                binding.choosetimeEndtimeTv.setText(adf.format(date));
                endTime = adf.format(date);
            }

        }
    };


    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_choose_time);
        getFreeTimeModel = new GetHttpModelImpl(this);
        adf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    @Override
    public void getview() {
        freeTimeInfo();
    }

    @Override
    public void setview() {
        binding.chooseTimeBtn.setClickable(true);
    }

    public void freeTimeInfo() {
        // The request carries the fixed extra argument "26" along with the free-time path;
        // GetHttpModelImpl decides how that argument is sent.
        getFreeTimeModel.HttpWorkModelInfo(UrlTool.getGetFreeTimePath(), new OnHttpListener() {
            @Override
            public void onSuccess(String info) {
                //解析空闲时间段

                FreeTimeInfo timeInfo;
                try {
                    timeInfo = gson.fromJson(info, FreeTimeInfo.class);
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is dropped silently, and onError does nothing, so on either
                    // path the previous slots and page count stay in place.
                    return;
                }

                // Only a true Status replaces the slots; page is not reset here and keeps whatever
                // index it held.
                if (timeInfo.isStatus()){

                    freeTimeInfo = timeInfo;
                    startTime = timeInfo.getValue().get(0).getStartTime();
                    endTime = timeInfo.getValue().get(0).getEndTime();
                    pageSum= timeInfo.getValue().size();

                }

            }

            @Override
            public void onError(String info) {

            }

        }, "26");
    }

    public void returnBack(View view) {
        finish();
    }


    public void getTime(){

    }

    public void onChooseTimeUp(View view) {
        if (pageSum == 0) return;
        // Reaching index 0 already takes the else branch. For example, from page 1 with pageSum 3,
        // one tap gives page 0, which greys the up button and shows the toast while slot 0 is
        // still loaded. Every tap also resets both picked labels.
        page--;
        binding.choosetimeStarttimeTv.setText("请选择开始时间");
        binding.choosetimeEndtimeTv.setText("请选择结束时间");
        if (page>0){
            startTime = freeTimeInfo.getValue().get(page).getStartTime();
            endTime = freeTimeInfo.getValue().get(page).getEndTime();

            binding.chooseTimeUpBtn.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.chooseTimeUpBtn.setTextColor(getResources().getColor(R.color.colorFFFFFF));
            binding.chooseTimeDownBtn.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.chooseTimeDownBtn.setTextColor(getResources().getColor(R.color.colorFFFFFF));
        }else {
            binding.chooseTimeUpBtn.setBackground(getResources().getDrawable(R.drawable.login_button_nope));
            binding.chooseTimeUpBtn.setTextColor(getResources().getColor(R.color.color333333));
            Toast.makeText(this,"没有上一级了",Toast.LENGTH_SHORT).show();
            page = 0;
            startTime = freeTimeInfo.getValue().get(page).getStartTime();
            endTime = freeTimeInfo.getValue().get(page).getEndTime();
        }
    }

    public void onChooseTimeDown(View view) {
        if (pageSum == 0) return;
        // From the last slot, for example page 2 with pageSum 3, a tap gives page 3, which fails
        // page < pageSum. The down button then greys and the last slot is loaded again.
        page++;
        binding.choosetimeStarttimeTv.setText("请选择开始时间");
        binding.choosetimeEndtimeTv.setText("请选择结束时间");
        if (page < pageSum) {
            startTime = freeTimeInfo.getValue().get(page).getStartTime();
            endTime = freeTimeInfo.getValue().get(page).getEndTime();
            // Moving to a valid slot re-enables both buttons, which undoes any grey state left
            // from reaching either end.
            binding.chooseTimeUpBtn.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.chooseTimeUpBtn.setTextColor(getResources().getColor(R.color.colorFFFFFF));
            binding.chooseTimeDownBtn.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.chooseTimeDownBtn.setTextColor(getResources().getColor(R.color.colorFFFFFF));
        }else {
            binding.chooseTimeDownBtn.setBackground(getResources().getDrawable(R.drawable.login_button_nope));
            binding.chooseTimeDownBtn.setTextColor(getResources().getColor(R.color.color333333));
            Toast.makeText(this,"没有下一级了",Toast.LENGTH_SHORT).show();
            startTime =   freeTimeInfo.getValue().get(pageSum - 1).getStartTime();
            endTime =   freeTimeInfo.getValue().get(pageSum - 1).getEndTime();
            // 停在最后一页，避免之后向上翻页越界
            page = pageSum - 1;
        }
    }

    public void onStartTime(View view) {

        topTime = 1;
        getSlideTime(startTime,endTime);
        Toast.makeText(this,"wodianle",Toast.LENGTH_SHORT).show();

        Log.d("ChooseTime", "onStartTime: "+ endTime);

    }

    public void onEndTime(View view) {
        topTime = 2;
        getSlideTime(startTime,endTime);

    }

    public void onConfirm(View view) {

    }

    /**
     * The parameters share their names with the Date fields, so this. is what reaches the fields.
     * The bounds come from the slot at page, parsed with adf.
     */
    public void getSlideTime(String startDate,String endDate) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        Calendar c = Calendar.getInstance();

        // The picker keeps to the free slot in use, whatever was picked in it before. Before the
        // slots arrive there are no bounds.
        if (pageSum > 0) {
            try {
                this.startDate = adf.parse(freeTimeInfo.getValue().get(page).getStartTime());
                this.endDate = adf.parse(freeTimeInfo.getValue().get(page).getEndTime());
            } catch (ParseException e) {
                // A slot whose times do not parse leaves the picker unbounded instead of keeping
                // the previous slot's limits.
                this.startDate = this.endDate = null;
            }
        }


        // The picker opens at the current time with 24-hour display.
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(listener)
                .setInitialDate(c.getTime())
                .setMinDate(this.startDate)
                .setMaxDate(this.endDate)
                .setIs24HourTime(true)
                .setTheme(2)
                .setIndicatorColor(Color.parseColor("#ff7867"))
                .build()
                .show();
    }

    /**
     * startDate must split on '-' into year, month and day, with the third part only digits,
     * because a trailing time would make parseInt throw. The day text must also be zero-padded
     * like yyyy-MM-dd for the text comparison below to match.
     */
    public void getSlideTimeDate(String startDate,int hours) {

        String[] ss = startDate.split("-");

        String inputDay = ss[0] + "-" + ss[1] + "-" + ss[2];


        final String date1 = inputDay;//用字符串形式存储。
        Date date2 = new Date();//创建一个日期类

        //用SimpleDateFormat类庫來決定字符串的顯示樣式
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar c = Calendar.getInstance();//获取日历实例。
        c.setTime(date2);//给c对象实例化
        // Now plus hours can roll the date forward, and negative hours move it back.
        c.add(Calendar.HOUR_OF_DAY, hours);//hours即要增加的小时数

        String day3 = format.format(c.getTime());


        Calendar calendar = Calendar.getInstance();
        // date3 is the last second of startDate's day. The month is zero-based, hence the -1.
        calendar.set(Integer.parseInt(ss[0]), Integer.parseInt(ss[1]) - 1, Integer.parseInt(ss[2]), 23, 59, 59);

        Date date3 = calendar.getTime();


        // When now plus hours falls on a different day than startDate, the picker has no bounds;
        // otherwise it runs from that moment to 23:59:59 of the same day. For example, with
        // startDate as today, the time at 21:00 and hours 2, the range is 23:00 to 23:59:59. With
        // hours 4, the time falls on the next day and no bounds are set.
        if (!day3.equals(date1)) {
            new SlideDateTimePicker.Builder(getSupportFragmentManager())
                    .setListener(listener)
                    .setInitialDate(c.getTime())
                    .setIs24HourTime(true)
                    .setTheme(2)
                    .setIndicatorColor(Color.parseColor("#ff7867"))
                    .build()
                    .show();
        } else {
            new SlideDateTimePicker.Builder(getSupportFragmentManager())
                    .setListener(listener)
                    .setInitialDate(c.getTime())
                    .setMinDate(c.getTime())
                    .setMaxDate(date3)
                    .setIs24HourTime(true)
                    .setTheme(2)
                    .setIndicatorColor(Color.parseColor("#ff7867"))
                    .build()
                    .show();
        }
    }

}
