/*
 * Shows the result screen after an order is paid. The order id arrives as the string extra
 * "OrderId". A GET request sends that id and fetches a password, which is appended to a fixed
 * label. The title's edit control opens the room preset screen with the same id. setLayout must
 * run before getview, because the request sends the orderId that setLayout reads.
 */
package cn.dalrabex.gary.payorder.success;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.success.SuccessInfo;
import cn.dalrabex.gary.databinding.ActivitySuccessBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.payorder.success.roompreset.RoomPresetActivity;

import com.google.gson.Gson;

/**
 * 支付下单成功页面
 */

public class SuccessActivity extends BaseActivity {

    ActivitySuccessBinding binding;
    HttpWorkModel getSuccessModel;
    Gson gson = new Gson();
    /**
     * Stays null when the activity was started without an intent extra under "OrderId". It is sent
     * as the request argument and forwarded unchanged to RoomPresetActivity.
     */
    String orderId;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_success);

        Intent intent = getIntent();
        if (intent!=null){
            orderId = intent.getStringExtra("OrderId");
        }
    }

    @Override
    public void getview() {
        getSuccessModel = new GetHttpModelImpl(this);

        getSuccessModel.HttpWorkModelInfo(UrlTool.getGetEmergencyPassword(), new OnHttpListener() {
            @Override
            public void onSuccess(String s) {
                SuccessInfo info = gson.fromJson(s,SuccessInfo.class);
                // The label is filled only when the response's status flag is true; otherwise the
                // text view keeps its layout content.
                if (info.isStatus()){
                    binding.successPasswordTv.setText(getResources().getString(R.string.success_password)+info.getValue().getPassword());
                }

            }

            @Override
            public void onError(String s) {

            }
        },orderId);
    }

    @Override
    public void setview() {
        binding.idsuccessTitle.allTextname.setText(R.string.success);
        binding.idsuccessTitle.allEdit.setText(R.string.room_preset);
    }

    public void allEdit(View view){
        Bundle bundle = new Bundle();
        // The key must match the one RoomPresetActivity reads from its extras, where the string is
        // parsed as an int.
        bundle.putString("OrderId",orderId);
        startActivity(RoomPresetActivity.class,0,0,bundle);
    }

    public void returnBack(View view){
        finish();
    }

    public void onSuccess(View view){
        finish();
    }



    public void onClick(View view) {

    }
}
