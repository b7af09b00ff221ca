/*
 * Shows one order's details. setLayout reads the OrderId extra and builds the model. getview loads
 * the order through OrderProgressModel and fills the bound views. setview fetches an emergency
 * password for the same id. The loaded OrderProgress is kept in orderPro and read later by the
 * click handlers, which open the stay, room or order-detail screens, or run a settlement dialog
 * that refunds or collects the rest of the payment through PayUtils_Ali. binding and OrderId must
 * be set in setLayout before getview and setview use them.
 */
package cn.dalrabex.gary.my.housingprogress.orderdetails;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityRoomProgressDetailsBinding;
import cn.dalrabex.gary.my.housingprogress.detail.DetailOrderActivity;
import cn.dalrabex.gary.my.housingprogress.orderdetails.bean.OrderProgress;
import cn.dalrabex.gary.my.housingprogress.orderdetails.model.OrderProgressListener;
import cn.dalrabex.gary.my.housingprogress.orderdetails.model.OrderProgressModel;
import cn.dalrabex.gary.my.housingprogress.orderdetails.model.OrderProgressModelImpl;
import cn.dalrabex.gary.order.roomdetails.controller.RoomDetailsActivity;
import cn.dalrabex.gary.reservation.success.model.OnSuccessWorkListener;
import cn.dalrabex.gary.reservation.success.model.SuccessModel;
import cn.dalrabex.gary.reservation.success.model.SuccessModelImpl;
import cn.dalrabex.gary.stayroom.StayRoomActivity;
import cn.dalrabex.gary.tools.pay.PayUtils;
import cn.dalrabex.gary.tools.pay.PayUtils_Ali;
import cn.dalrabex.gary.view.dialog.DialogLoaddingActivity;

/*
房间进展详情主页面
 */
public class OrderDetailsActivity extends BaseActivity{

    ActivityRoomProgressDetailsBinding binding;

    OrderProgress orderPro;

    private OrderProgressModel orderProgressModel;
    /**
     * Order-state labels. ordernumbers holds the progress value for the label at the same index,
     * so both arrays must keep the same length and order.
     */
    String[] ordertypesees = {"待入住","入住中","入住完成","房间撤销","退房申请"};
    int[] ordernumbers = {0,25,50,49,35};
    /**
     * Set from the intent extra. -1 means none was given, and then no details are loaded.
     */
    int OrderId;
    /**
     * Kept so the dialog's cancel button can dismiss it.
     */
    private AlertDialog alertDialog;
    SuccessModel successModel = null;
    /**
     * Loading dialog opened by settleOrder and closed by the payment success callbacks.
     */
    private Dialog DialogLoadding;


    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_room_progress_details);
        binding.stayRoomTitle.allTextname.setText("订单详情");
        // A missing extra gives -1, which getview checks before loading.
        OrderId = (int)getIntent().getIntExtra("OrderId",-1);
        orderPro = new OrderProgress();
        orderProgressModel = new OrderProgressModelImpl(this);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent !=null){
            setIntent(intent);
        }
    }


    @Override
    public void getview() {
        if(OrderId!=-1){
            executeGetOrderDetails();
        }
    }

    @Override
    public void setview() {
        // The password is requested by order id, passed as a string, and shown after the
        // success_password prefix. Errors leave the view unchanged.
        successModel = new SuccessModelImpl(this);
        successModel.getSuccessInfo(new OnSuccessWorkListener() {
            @Override
            public void onSuccess(String password) {
                binding.EmergencyPasswordTv.setText(getResources().getString(R.string.success_password)+password);
            }

            @Override
            public void onError(String text) {

            }
        }, String.valueOf(OrderId));

    }

    public void executeGetOrderDetails(){
        orderProgressModel.getOrderProgressDetails(new OrderProgressListener() {
            @Override
            public void onSuccess(OrderProgress orderProgress) {
                // Saved so the click handlers and the settlement flow act on the latest loaded
                // order. A refund reload refreshes it again.
                orderPro = orderProgress;
                binding.progressRoomNameTv.setText(orderProgress.getRoomName());
                binding.progressRoomAddressTv.setText(orderProgress.getAddress());
                //设置房间类型
                binding.progressRoomTypeTv.setText(orderProgress.getRoomType());
                binding.progressRoomPhoneTv.setText(getResources().getString(R.string.order_time)+orderProgress.getOrderTime());
                binding.progressRoomPayTv.setText(getResources().getString(R.string.yuan)+orderProgress.getSumRental());

                binding.progressUserNameTv.setText(getResources().getString(R.string.user_name)+orderProgress.getUserName());
                binding.progressUserPhoneTv.setText(getResources().getString(R.string.user_phone)+orderProgress.getUserPhone());
                binding.progressUserOrderidTv.setText(getResources().getString(R.string.order_number)+orderProgress.getOrderId());
                binding.payTypeTv.setText(orderProgress.getPayType());
                // The literal text "null" from the server means there is no check-in time yet.
                if(!orderProgress.getTime().equals("null")){
                    binding.progressUserTimeTv.setText(getResources().getString(R.string.user_stay_time)+orderProgress.getTime());
                }else {
                    binding.progressUserTimeTv.setText("未入住");

                }
                // Finds the order-state label and sets the progress view from the matching
                // ordernumbers entry. For example, "入住中" at index 1 gives 25.0. An unmatched label
                // leaves the view unchanged.
                for (int i = 0;i<ordertypesees.length;i++){
                    if(orderProgress.getOrderType().equals(ordertypesees[i])){
                        binding.progressProgressview.setCurrentCount(Float.parseFloat(String.valueOf(ordernumbers[i])));
                    }
                }
                // These strings must match OrderProgress.getPayType output, prefix included. Paid,
                // refunded or refunding orders hide the settle button.
                if(orderProgress.getPayType().equals("订单状态：已退款") || orderProgress.getPayType().equals("订单状态：已支付") || orderProgress.getPayType().equals("订单状态：退款中")){
                    binding.roomClosePayBtn.setVisibility(View.GONE);

                }
                // Pending or staying orders hide both the room link and the settle button,
                // whatever the pay state.
                if(orderProgress.getOrderType().equals("待入住") || orderProgress.getOrderType().equals("入住中")){
                    binding.progressRoomIntentTv.setVisibility(View.GONE);
                    binding.roomClosePayBtn.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String responseData) {
                // The network-error text shows the no-network panel. Any other error shows the
                // no-data panel.
                if(responseData.equals("网络异常"))
                    binding.noNetworkRl.setVisibility(View.VISIBLE);
                else binding.noDataRl.setVisibility(View.VISIBLE);
            }
        },OrderId);
    }

    public void onClickRefresh(View view) {
    // Reloads by restarting the screen with the same OrderId, so setLayout and getview run afresh.
    finish();
    startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("OrderId", OrderId));

    }
    public void returnBack(View view) {finish();}

    /*
    入住中的订单进入入住页面，否则打开房间详情
     */
    public void onRoomIntent (View view){
        // Only a staying order goes to StayRoomActivity, and every other state opens the room
        // details. A zero order or room id does nothing.
        if(orderPro.getOrderType().equals("入住中") && !orderPro.getOrderType().equals("待入住")){
            if(orderPro.getOrderId()!=0){
                Bundle bundle = new Bundle();
                bundle.putInt("OrderId",orderPro.getOrderId());
                startActivity(StayRoomActivity.class,0,0,bundle);
            }
        }else{
            if (orderPro.getRoomId() != 0){
                Intent intent2 = new Intent(this, RoomDetailsActivity.class);
                intent2.putExtra("RoomId", orderPro.getRoomId());
                startActivity(intent2);
            }

        }
    }

    public void onClick(View view) {

    }


    public void onDetailOrder (View view){
        Intent intent = new Intent(this, DetailOrderActivity.class);
        // Uses the loaded order's id, not the OrderId extra.
        intent.putExtra("OrderId", orderPro.getOrderId());
        startActivity(intent);
    }

    public void closePay(View view) {
        View dView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_settle_order,null);
        TextView tv_dialog_content = dView.findViewById(R.id.tv_dialog_content);
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        // Uses the raw pay code from getType, not the label. TuiKuan shows the refund amount,
        // WeiZhiFu shows the amount still owed, and any other code gives an empty message.
        String type = orderPro.getType();
        String dialog_msg = "";
        if (type.equals("TuiKuan")){
            dialog_msg = "将退还 "+orderPro.getPayMoney()+" 元";
        }else if (type.equals("WeiZhiFu")){
            dialog_msg = "需补交 "+orderPro.getPayMoney()+" 元";
        }
        tv_dialog_content.setText(dialog_msg);
        mBuilder.setView(dView);
        mBuilder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                settleOrder();
            }
        });
        mBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(OrderDetailsActivity.this, "取消", Toast.LENGTH_SHORT).show();
                // Uses the stored alertDialog field, which is assigned below before show, so the
                // click always finds it set.
                alertDialog.dismiss();
            }
        });
        alertDialog = mBuilder.create();
        alertDialog.show();
    }

    /*
    订单结算
     */
    private void settleOrder() {
        // The loading dialog opens before dispatch, and only a payment success callback closes it.
        DialogLoadding = DialogLoaddingActivity.createLoadingDialog(this,"订单结算中");
        // Same code switch as closePay, so the branch taken matches the message the user
        // confirmed.
        String type = orderPro.getType();
        Log.e("OrderDetailsActivity","settleOrder->type:"+type);
        if (type.equals("TuiKuan")){//退款
            refundOrder();
        }else if (type.equals("WeiZhiFu")){//未支付
            afterPayment();
        }
    }

    /*
    补款
     */
    private void afterPayment() {
        // Sends the order id as a string. On success only the loading dialog closes, and the
        // details are not reloaded.
        new PayUtils_Ali().residueMoney(this,String.valueOf(orderPro.getOrderId()), new PayUtils.PayCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("OrderDetailsActivity","afterPayment->onCallback:"+result);
                DialogLoaddingActivity.closeDialog(DialogLoadding);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /*
    退款
     */
    private void refundOrder() {
        Log.e("OrderDetailsActivity","refundOrder->orderId:"+orderPro.getOrderId());
        new PayUtils_Ali().refund(this, String.valueOf(orderPro.getOrderId()), new PayUtils.PayCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("OrderDetailsActivity","refundOrder->onCallback:"+result);
                // Reloads the details so the new pay state hides the settle button, then shows the
                // callback result.
                executeGetOrderDetails();
                Toast.makeText(OrderDetailsActivity.this, result, Toast.LENGTH_SHORT).show();
                DialogLoaddingActivity.closeDialog(DialogLoadding);
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }
}
