/*
 * Shows one booking order, fetched by the "order_id" intent extra, and lets the user pay for it,
 * cancel it or open its room page. initData sends two independent requests: one for the order
 * details, which setData writes into the views before it closes the loading dialog, and one for
 * the remaining valid time, which starts a countdown. The update_thread runnable ticks once a
 * second on handler, and when the count runs out it messages handlerStop, which stops the ticks
 * and asks the server to cancel the timed-out order. The pay and cancel buttons do nothing until
 * the details have arrived and set order.
 */
package cn.dalrabex.gary.payorder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.home.model.JsonCallBack;
import cn.dalrabex.gary.payorder.bean.OrderInfo;
import cn.dalrabex.gary.payorder.bean.OrderMinute;
import cn.dalrabex.gary.reservation.success.SuccessActivity;
import cn.dalrabex.gary.stayroom.StayRoomActivity;
import cn.dalrabex.gary.tools.TimeFormat;
import cn.dalrabex.gary.tools.pay.PayUtils;
import cn.dalrabex.gary.tools.pay.PayUtils_Ali;
import cn.dalrabex.gary.tools.pay.bean.DeleteOrder_resp;
import cn.dalrabex.gary.tools.pay.net.OrderInfoUtil;
import cn.dalrabex.gary.view.dialog.DialogLoaddingActivity;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Timer;

public class PayOrderActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "PayOrderActivity";
    private TextView tv_roomDescribe;
    private TextView tv_servicePhone;
    private TextView tv_address;
    private TextView tv_durationTimeStat;
    private TextView tv_durationTimeEnd;
    private TextView tv_totalTime;
    private TextView tv_orderID;
    private TextView tv_totalAmount;
    private TextView tv_customerName;
    private TextView tv_customerPhoneNum;
    private TextView tv_customerVerify;
    private TextView tv_userPhone;
    private TextView tv_roomType;
    private TextView tv_nickName;
    private TextView tv_createTime;
    private TextView tv_validTime;
    private ImageView iv_photo;
    private View rl_roomInfo;
    private Button btn_pay;
    private Button btn_cancel;
    /**
     * Null until the order-details request succeeds, and every click branch checks it first, so
     * early taps are ignored.
     */
    private OrderInfo.ValueBean order;
    /**
     * Maps the server's room-type codes to display labels. A code that is not in the map yields
     * null, and the room-type view is then set to null.
     */
    private HashMap<String, String> roomType;
    /**
     * Holds whichever loading dialog was created most recently. The cancel button replaces it, so
     * onDestroy and the error callbacks close the newest one.
     */
    private Dialog DialogLoadding;
    private Timer timer;
    /**
     * The order id as received in the intent. cancelTimeoutOrder sends this value, while the
     * buttons use the id from the loaded order.
     */
    private String orderId;

    /**
     * Each run takes one off leftTime and either shows the remaining time and schedules itself a
     * second later, or reports expiry. For example, starting at 3 it shows 2 after one second, 1
     * after two seconds, and at three seconds it reaches 0 and stops.
     */
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            if (leftTime > 0) {
                String timeStr = TimeFormat.formatLongToTimeStr(leftTime);
                tv_validTime.setText(timeStr + "后，订单将自动关闭");
                handler.postDelayed(this, 1000);
            } else {
                // what = 1 is the only code handlerStop acts on; it makes handlerStop cancel the
                // order.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };
    /**
     * Remaining countdown ticks, one per second. It is set from the server's valid time before the
     * first tick is posted.
     */
    private Long leftTime;
    /**
     * Created in a field initializer while the activity is being built on the main thread, so its
     * posts run on that thread and the runnable can touch views.
     */
    private Handler handler = new Handler();

    private Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Zeroing the count and removing any pending tick ensures the cancel request
                    // is sent once per expiry.
                    leftTime = 0L;
                    handler.removeCallbacks(update_thread);
                    cancelTimeoutOrder();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void setLayout() {
        setContentView(R.layout.activity_pay_order);
        // Stays on screen until setData dismisses it or the details request fails.
        DialogLoadding = DialogLoaddingActivity.createLoadingDialog(this, "订单加载中");
        DialogLoadding.show();

        TextView tv_title = (TextView) findViewById(R.id.all_textname);
        tv_title.setText("订单详情");

        tv_validTime = (TextView) findViewById(R.id.tv_validTime);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        rl_roomInfo = findViewById(R.id.rl_roomInfo);
        tv_roomDescribe = (TextView) findViewById(R.id.tv_roomDescribe);
        tv_roomType = (TextView) findViewById(R.id.tv_roomType);
        tv_servicePhone = (TextView) findViewById(R.id.tv_servicePhone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_durationTimeStat = (TextView) findViewById(R.id.tv_durationTimeStart);
        tv_durationTimeEnd = (TextView) findViewById(R.id.tv_durationTimeEnd);
        tv_totalTime = (TextView) findViewById(R.id.tv_totalTime);
        tv_totalAmount = (TextView) findViewById(R.id.tv_totalAmount);
        tv_customerName = (TextView) findViewById(R.id.tv_customerName);
        tv_customerPhoneNum = (TextView) findViewById(R.id.tv_customerPhoneNum);
        tv_customerVerify = (TextView) findViewById(R.id.tv_customerVerify);
        tv_nickName = (TextView) findViewById(R.id.tv_nickName);
        tv_userPhone = (TextView) findViewById(R.id.tv_userPhone);
        tv_orderID = (TextView) findViewById(R.id.tv_orderID);
        tv_createTime = (TextView) findViewById(R.id.tv_createTime);
        btn_pay = (Button) findViewById(R.id.btn_pay);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);

    }

    @Override
    public void getview() {
        rl_roomInfo.setOnClickListener(this);
        btn_pay.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void setview() {
        initData();
    }

    private void initData() {
        roomType = new HashMap<>();
        roomType.put("S1T1", "一室一厅");
        roomType.put("S2T1", "两室一厅");
        roomType.put("S2T2", "两室两厅");
        roomType.put("HaoHuaDaChuangFang", "豪华大床房");
        roomType.put("HaoHuaBiaoZhunFang", "豪华标准间");
        // Used unchanged for both requests below and for the timeout cancellation.
        orderId = getIntent().getStringExtra("order_id");

        Log.d(TAG, "initData->orderId:" + orderId);

        OrderInfoUtil.getOrderInfoByID(getApplicationContext(), orderId, new JsonCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo result) {
                // Only a non-null result is written into the views.
                if (result != null) {
                    setData(result);
                }
            }

            @Override
            public void onError(String text) {
                DialogLoaddingActivity.closeDialog(DialogLoadding);
                Toast.makeText(PayOrderActivity.this, "订单加载失败", Toast.LENGTH_SHORT).show();
            }
        });

        OrderInfoUtil.getOrderMinute(getApplicationContext(), orderId, new JsonCallBack<OrderMinute>() {
            @Override
            public void onSuccess(OrderMinute result) {
                int validTime = result.getValue().getValidTime();
                // A negative value means the order has already expired, so the screen closes. Zero
                // still starts the countdown: the first tick takes it to -1 and cancellation
                // follows after one second.
                if (validTime < 0) {
                    // 超时
                    Toast.makeText(PayOrderActivity.this, "当前订单已超时", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    leftTime = (long)validTime;
                    handler.postDelayed(update_thread, 1000);
                }
            }

            @Override
            public void onError(String text) {
            }
        });

    }

    /**
     * Stores the order's value for the click handlers, fills every view from it, loads the photo
     * with the app logo as a placeholder, then closes the loading dialog.
     */
    private void setData(OrderInfo data) {

        OrderInfo.ValueBean value = data.getValue();
        order = value;
        tv_roomDescribe.setText(value.getRoomName());
        tv_roomType.setText(roomType.get(value.getRoomType()));
        tv_servicePhone.setText(value.getServicePhone());
        tv_address.setText(value.getAddress());
        // The time string holds the start and end joined by "--". For example, "2-1 -- 2-3" splits
        // into "2-1 " and " 2-3", and the trims remove the spaces.
        String[] times = value.getTime().split("--");
        tv_durationTimeStat.setText(times[0].trim());
        tv_durationTimeEnd.setText(times[1].trim());
        tv_totalTime.setText(value.getDay() + " 天");
        tv_totalAmount.setText("￥" + value.getSumMoney());
        tv_customerName.setText(value.getCustomerName());
        tv_nickName.setText(value.getNickName());
        tv_userPhone.setText(value.getUserPhone());
        tv_orderID.setText(String.valueOf(value.getOrderId()));
        tv_createTime.setText(value.getEstablishTime());
        tv_customerVerify.setText(value.getCustomerId());
        tv_customerPhoneNum.setText(value.getCustomerPhone());
        Glide.with(this)
                .load(value.getPhoto())
                .centerCrop()
                .placeholder(R.mipmap.icon_app_logo)
                .into(iv_photo);
        DialogLoadding.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_roomInfo:
                // The room page receives the order id as an int in a Bundle under "OrderId".
                if (order != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("OrderId", order.getOrderId());
                    startActivity(StayRoomActivity.class, 0, 0, bundle);
                }
                break;
            case R.id.btn_pay:
                if (order != null) {
                    // Final so the payment callback can capture it. SuccessActivity receives it as
                    // a String under the same "OrderId" key the room page gets as an int.
                    final String orderId = String.valueOf(order.getOrderId());
                    PayUtils_Ali pay = new PayUtils_Ali();
                    pay.pay(this, orderId, new PayUtils.PayCallback() {
                        @Override
                        public void onSuccess(String callback) {
                            Log.e(TAG, "pay->ThreadID：" + Thread.currentThread().getName());
                            Log.e(TAG, "pay->callback：" + callback);
                            Intent intent = new Intent(PayOrderActivity.this, SuccessActivity.class);
                            intent.putExtra("OrderId", orderId);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            Toast.makeText(PayOrderActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            case R.id.btn_cancel:
                if (order != null) {
                    // A new dialog replaces the field's reference, so later close calls target
                    // this one.
                    DialogLoadding = DialogLoaddingActivity.createLoadingDialog(this, "订单取消中");
                    DialogLoadding.show();
                    OrderInfoUtil.deleteOrder(this, order.getOrderId() + "", new JsonCallBack<DeleteOrder_resp>() {
                        @Override
                        public void onSuccess(DeleteOrder_resp result) {
                            Log.e(TAG, "deleterOrder->ThreadID：" + Thread.currentThread().getName());
                            Log.e(TAG, "deleterOrder->onSuccess");
                            DialogLoadding.dismiss();
                            // When the server returns false, the dialog is dismissed with no
                            // message and the screen stays open.
                            if (result.isValue()) {
                                Toast.makeText(PayOrderActivity.this, "订单取消成功！", Toast.LENGTH_SHORT)
                                        .show();
                                PayOrderActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(String text) {
                            DialogLoaddingActivity.closeDialog(DialogLoadding);
                            Toast.makeText(PayOrderActivity.this, "订单取消失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消超时订单
     */
    private void cancelTimeoutOrder() {
        // Sent when the countdown reaches zero. The screen closes only if the server reports
        // success.
        OrderInfoUtil.cancelTimeOutOrder(this, orderId, new JsonCallBack<DeleteOrder_resp>() {
            @Override
            public void onSuccess(DeleteOrder_resp result) {
                if (result.isValue()) {
                    Toast.makeText(PayOrderActivity.this, "订单已自动取消！", Toast.LENGTH_SHORT)
                            .show();
                    finish();
                }
            }

            @Override
            public void onError(String text) {
                DialogLoaddingActivity.closeDialog(DialogLoadding);
            }
        });
    }

    /**
     * Closes the screen. It takes a View so it can act as a click handler.
     */
    public void returnBack(View view) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zeroing the count and removing the pending tick keeps the countdown from running, or
        // triggering a cancellation, after the activity is gone.
        leftTime = 0L;
        handler.removeCallbacks(update_thread);
        DialogLoaddingActivity.closeDialog(DialogLoadding);
    }
}
