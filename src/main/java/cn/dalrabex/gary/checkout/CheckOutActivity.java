/*
 * Lets the user request check-out for an order. getview first asks whether a task already exists
 * for the order and, if one does, opens the work menu and closes this screen. Otherwise
 * checkOutTime fetches the order's time info and opens a date-time picker bounded by it. A
 * confirmed pick fills the time field and makes the send button clickable. checkOutSend then posts
 * the order id, the chosen time and the text of checkOutMeanEt as JSON. On success it returns
 * result code 273 with a CheckOutPager extra of "1" or "2". orderId and pager come from the
 * launching intent and are read again in onNewIntent.
 */
package cn.dalrabex.gary.checkout;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.checkout.model.checkoutroom.CheckOutRoomModel;
import cn.dalrabex.gary.checkout.model.checkoutroom.CheckOutRoomModelImpl;
import cn.dalrabex.gary.checkout.model.checkoutroom.OnCheckOutRoomWorkListener;
import cn.dalrabex.gary.checkout.model.checkoutroom.bean.CheckOutRoomInfo;
import cn.dalrabex.gary.checkout.model.checktime.CheckTimeModel;
import cn.dalrabex.gary.checkout.model.checktime.CheckTimeModelImpl;
import cn.dalrabex.gary.checkout.model.checktime.OnCheckTimeWorkListener;
import cn.dalrabex.gary.checkout.model.checktime.bean.CheckTimeInfo;
import cn.dalrabex.gary.checkout.model.checkupout.CheckUpOutModel;
import cn.dalrabex.gary.checkout.model.checkupout.CheckUpOutModelImpl;
import cn.dalrabex.gary.checkout.model.checkupout.OnCheckUpOutWorkListener;
import cn.dalrabex.gary.checkout.model.checkupout.bean.CheckUpOutInfo;
import cn.dalrabex.gary.databinding.ActivityMakeCheckOutBinding;
import cn.dalrabex.gary.stayroom.work.workmenu.WorkMenuActivity;

import com.example.liangmutian.mypicker.timepicker.SlideDateTimeListener;
import com.example.liangmutian.mypicker.timepicker.SlideDateTimePicker;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CheckOutActivity extends BaseActivity {

    ActivityMakeCheckOutBinding binding;
    /**
     * Both default to -1 when the intent lacks the extra. A pager of 1 selects the start-time
     * path, and any other value selects the end-time path.
     */
    int orderId;
    int pager;

    /**
     * Gives the minute-precision text written to checkOutTimeTv, which checkOutSend later sends as
     * the check-out time.
     */
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private CheckTimeModel checkTimeModel = null;
    private CheckUpOutModel checkUpOutModel = null;
    private CheckOutRoomModel checkOutRoomModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_check_out);
        checkTimeModel = new CheckTimeModelImpl(this);
        checkUpOutModel = new CheckUpOutModelImpl(this);
        // The three models must exist before getview and the click handlers use them.
        checkOutRoomModel = new CheckOutRoomModelImpl(this);
        Intent intent = getIntent();
        pager = intent.getIntExtra("pager", -1);
        orderId = intent.getIntExtra("OrderId", -1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces what getIntent returns, and pager and orderId are read again from the
        // new intent.
        if (intent != null) {
            setIntent(intent);
            pager = intent.getIntExtra("pager", -1);
            orderId = intent.getIntExtra("OrderId", -1);
        }
    }

    @Override
    public void getview() {
        // A task id other than "未申请" means a task already exists. Its task id and SjqdId are
        // passed to WorkMenuActivity and this screen finishes. If getTaskId returned null, equals
        // would throw NullPointerException.
        checkUpOutModel.getCheckUpOutInfo(new OnCheckUpOutWorkListener() {
            @Override
            public void onSuccess(CheckUpOutInfo tokenJson) {
                if (!tokenJson.getTaskId().equals("未申请")) {

                    Log.d("outdoor", "onSuccess: " + tokenJson);
                    Bundle bundle = new Bundle();
                    bundle.putString("taskNumber", tokenJson.getTaskId());
                    bundle.putString("SjqdId", String.valueOf(tokenJson.getSjqdId()));
                    startActivity(WorkMenuActivity.class, 0, 0, bundle);
                    finish();
                }
            }

            @Override
            public void onError(String text) {
            }
        }, orderId);
    }

    @Override
    public void setview() {
        binding.makeCheckOutTitle.allTextname.setText(R.string.make_check_out);
        // Clickability doubles as the flag that a time has been picked; only the picker listener
        // sets it back to true.
        binding.checkOutSendBt.setClickable(false);
    }

    /**
     * Opens the picker only when the time info's status is true. Pager 1 uses the start time with
     * a lag of 0 hours, and otherwise the end time is used with a lag of 2 hours. A false status
     * or an error does nothing.
     */
    public void checkOutTime(View v) {
        checkTimeModel.getCheckTimeInfo(new OnCheckTimeWorkListener() {
            @Override
            public void onSuccess(CheckTimeInfo tokenJson) {
                if (tokenJson.isStatus()) {
                    if (pager == 1)
                        getSlideTimeDate(tokenJson.getValue().getStartTime(), 0);
                    else {
                        Log.d("checkout", "onSuccess: " + tokenJson.getValue().getEndTime().toString());
                        getSlideTimeDate(tokenJson.getValue().getEndTime().toString(), 2);
                    }
                }
            }

            @Override
            public void onError(String text) {
            }
        }, orderId);
    }

    public void checkOutSend(View v) {

        // Without a picked time the button stays non-clickable, and a toast asks for the time
        // instead.
        if (binding.checkOutSendBt.isClickable()) {
            CheckOutRoomInfo checkOutRoomInfo = new CheckOutRoomInfo(orderId, binding.checkOutTimeTv.getText().toString(), binding.checkOutMeanEt.getText().toString());
            Gson gson = new Gson();
            String jasonDate = gson.toJson(checkOutRoomInfo);
            Log.d("checkoutroom", "checkOutSend: " + jasonDate);

            checkOutRoomModel.getCheckOutRoomInfo(new OnCheckOutRoomWorkListener() {
                @Override
                public void onSuccess(boolean tokenJson) {
                    if (tokenJson) {
                        Intent intent=new Intent();
                        if(pager==1)
                            intent.putExtra("CheckOutPager","1");
                        else
                            intent.putExtra("CheckOutPager","2");
                        // The CheckOutPager extra tells the caller which path was taken: "1" for
                        // pager 1 and "2" for any other value.
                        CheckOutActivity.this.setResult(273,intent);
                        finish();
                        Toast.makeText(CheckOutActivity.this, "申请成功", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(String text) {
                    Toast.makeText(CheckOutActivity.this, text, Toast.LENGTH_SHORT).show();
                }
            }, jasonDate);
        } else {
            Toast.makeText(this, R.string.make_check_out_time, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a confirmed pick changes state. It writes the formatted time, turns the text black,
     * restyles the button and makes it clickable. Cancelling leaves everything unchanged.
     */
    private SlideDateTimeListener listener = new SlideDateTimeListener() {

        @Override
        public void onDateTimeSet(Date date) {
            binding.checkOutTimeTv.setTextColor(getResources().getColor(R.color.black));
            binding.checkOutTimeTv.setText(mFormatter.format(date));
            binding.checkOutSendBt.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.checkOutSendBt.setClickable(true);
        }

        @Override
        public void onDateTimeCancel() {
        }
    };

    public void returnBack(View view) {
        this.finish();
    }

    /**
     * mTime must split on "/" into at least three parts, or indexing throws
     * ArrayIndexOutOfBoundsException. Only the first three parts, year, month and day, are used,
     * and each must parse as an integer for the maximum date.
     */
    public void getSlideTimeDate(String mTime, int lag) {
        String[] strs_time = mTime.split("/");

        // This is compared with timenow as text. A part without a leading zero, such as a month of
        // 5, therefore never equals the zero-padded MM of timenow.
        String time = strs_time[0] + "/" + strs_time[1] + "/" + strs_time[2];
        //时间推算过程
        Date date1 = new Date();
        SimpleDateFormat adf = new SimpleDateFormat("yyyy/MM/dd");
        Calendar dar = Calendar.getInstance();
        dar.setTime(date1);
        // The initial date is now plus lag hours. With a lag of 2 at 23:00 it rolls to 01:00 of
        // the next day, and timenow holds that next day.
        dar.add(Calendar.HOUR_OF_DAY, lag);
        String timenow = adf.format(dar.getTime());
        //最大时间
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, so a month part of 5 becomes 4. The maximum is the last
        // second of that day.
        cal.set(Integer.parseInt(strs_time[0]), Integer.parseInt(strs_time[1]) - 1, Integer.parseInt(strs_time[2]), 23, 59, 59);
        // When the lagged day differs from the limit day, the minimum is the current moment. When
        // they match, the minimum is the lagged time, so on the end-time path the earliest choice
        // is two hours from now.
        if (!timenow.equals(time)) {
            new SlideDateTimePicker.Builder(getSupportFragmentManager())
                    .setListener(listener).setInitialDate(dar.getTime())
                    .setMinDate(new Date()).setMaxDate(cal.getTime()).setIs24HourTime(true).setTheme(2).setIndicatorColor(Color.parseColor("#ff7867"))
                    .build().show();
        } else {
            new SlideDateTimePicker.Builder(getSupportFragmentManager())
                    .setListener(listener).setInitialDate(dar.getTime())
                    .setMinDate(dar.getTime()).setMaxDate(cal.getTime()).setIs24HourTime(true).setTheme(2).setIndicatorColor(Color.parseColor("#ff7867"))
                    .build().show();
        }
    }
}
