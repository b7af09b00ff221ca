/*
 * Screen shown after a booking that displays the password for the order and offers room presets.
 * setLayout reads the order id from the launching intent, and getview passes that id to
 * SuccessModelImpl, so getview depends on setLayout having filled orderId. When the request
 * succeeds the password is shown after a localised prefix. The title bar's edit control opens
 * RoomPresetActivity with the same id, and both the back and completion handlers close the screen.
 */
package cn.dalrabex.gary.reservation.success;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivitySuccessBinding;
import cn.dalrabex.gary.reservation.success.model.OnSuccessWorkListener;
import cn.dalrabex.gary.reservation.success.model.SuccessModel;
import cn.dalrabex.gary.reservation.success.model.SuccessModelImpl;
import cn.dalrabex.gary.reservation.success.roompreset.RoomPresetActivity;

public class SuccessActivity extends BaseActivity {
        ActivitySuccessBinding binding;
    SuccessModel successModel = null;

    String orderId;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_success);
        Intent intent = getIntent();
        if(intent != null){
            // The key "OrderId" must match the key the launching screen wrote. The same key is
            // used again when handing the id to RoomPresetActivity.
            orderId = intent.getStringExtra("OrderId");
        }
    }

    @Override
    public void getview() {
        successModel = new SuccessModelImpl(this);
        // The result arrives later in the callback. Because onError is empty, a failed request
        // leaves the password text as the layout defined it.
        successModel.getSuccessInfo(new OnSuccessWorkListener() {
            @Override
            public void onSuccess(String password) {
                binding.successPasswordTv.setText(getResources().getString(R.string.success_password) + password);
            }
            @Override
            public void onError(String text) {
            }
        },orderId);
    }

    @Override
    public void setview() {
        binding.idsuccessTitle.allTextname.setText(R.string.success);
        // The title bar's edit slot is relabelled as the room preset entry point, which allEdit
        // handles.
        binding.idsuccessTitle.allEdit.setText(R.string.room_preset);
    }

    public void onClick(View v) {

    }

    /**
     * 房间预设
     * @param view
     */
    public void allEdit(View view) {
        Bundle bundle=new Bundle();
        // The id is passed as a String, and RoomPresetActivity converts it with Integer.parseInt,
        // so it must hold digits only.
        bundle.putString("OrderId",orderId);
        startActivity(RoomPresetActivity.class,0,0,bundle);
    }

    /**
     * 返回键
     * @param view
     */
    public void returnBack(View view) {
        finish();
    }

    /**
     * 完成
     * @param view
     */
    public void onSuccess(View view) {
        finish();
    }
}
