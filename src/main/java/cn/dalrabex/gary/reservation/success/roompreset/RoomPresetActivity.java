/*
 * Lets the guest adjust a temperature preset for the room of an order and submits the guest's
 * stored preferences with that order. setLayout parses the order id, and getview loads the hobby
 * list, keeping it and copying its Temperature value into a counter. The toggle switches the plus,
 * minus and submit controls between active and inactive. presetSuccess rebuilds name/value entries
 * from the loaded list, serialises them with the order id using Gson, and sends them only while
 * the submit button is clickable. The loaded list and the counter are the state shared between
 * loading, adjusting and submitting.
 */
package cn.dalrabex.gary.reservation.success.roompreset;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityRoompresetBinding;
import cn.dalrabex.gary.my.information.hobby.bean.HobbyInfo;
import cn.dalrabex.gary.my.information.hobby.model.HobbyModel;
import cn.dalrabex.gary.my.information.hobby.model.HobbyModelImpl;
import cn.dalrabex.gary.my.information.hobby.model.OnHobbyWorkListener;
import cn.dalrabex.gary.reservation.success.roompreset.bean.RoomPresetInfo;
import cn.dalrabex.gary.reservation.success.roompreset.model.OnRoomPresetWorkListener;
import cn.dalrabex.gary.reservation.success.roompreset.model.RoomPresetModel;
import cn.dalrabex.gary.reservation.success.roompreset.model.RoomPresetModelImpl;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RoomPresetActivity extends BaseActivity {
    HobbyModel hobbyModel = null;
    RoomPresetModel roomPresetModel = null;
    ActivityRoompresetBinding binding;
    /**
     * Starts at 0 and takes the stored value only if the loaded list contains "Temperature". Plus
     * and minus change it by 1 with no bounds.
     */
    int temperature = 0;
    List<RoomPresetInfo.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Stays empty until the hobby request succeeds. Submitting before then sends an empty entry
     * list.
     */
    List<HobbyInfo> hobbyInfos = new ArrayList<>();

    RoomPresetInfo.DataBean dataBean;
    String jsonDate;

    /**
     * Remains 0 when the intent carries no extras.
     */
    int orderId;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_roompreset);
        hobbyModel = new HobbyModelImpl(this);
        roomPresetModel = new RoomPresetModelImpl(this);

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            String id = bundle.getString("OrderId");
            // SuccessActivity passes the id as a String; for example, "12" becomes 12. parseInt
            // throws NumberFormatException if the value is missing or not numeric.
            orderId = Integer.parseInt(id);
        }
    }

    @Override
    public void getview() {
        hobbyModel.getHobbyInfo(new OnHobbyWorkListener() {
            @Override
            public void onSuccess(List<HobbyInfo> hobby) {
                // The list is kept so presetSuccess can rebuild the entries from it later.
                hobbyInfos = hobby;
                for(int i = 0; i < hobby.size(); i++){
                    Log.d("datejson", "onSuccess: "+hobby.get(i).getName());
                    if(hobby.get(i).getName().equals("Temperature")){
                        temperature = hobby.get(i).getValue();
                        // The value is shown followed by the temperature symbol resource; for
                        // example, 22 is displayed as 22 plus that symbol.
                        binding.presetAirTv.setText(temperature+getResources().getString(R.string.temperature_symbol));
                    }
                }

            }
            @Override
            public void onError(String text) {
            }
        });

    }

    @Override
    public void setview() {
        binding.presetTitle.allTextname.setText(R.string.room_preset);
        // The button starts unclickable. presetSuccess checks clickability to decide whether to
        // send, so nothing is submitted until the toggle turns it on.
        binding.presetBtn.setClickable(false);
    }

    public void onClick(View v) {

    }

    /**
     * 优化空调开关
     *
     * @param view
     */
    public void presetChange(View view) {
        // This branch only changes styling and clickability; the temperature value is kept when
        // the switch is turned off.
        if (binding.presetChangeTb.isChecked()) {
            binding.presetRl.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.presetMinusIv.setImageResource(R.mipmap.minus);
            binding.presetPlusIv.setImageResource(R.mipmap.plus);
            binding.presetBtn.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.presetBtn.setClickable(true);
        } else {
            binding.presetRl.setBackground(getResources().getDrawable(R.drawable.air_preset_take));
            binding.presetMinusIv.setImageResource(R.mipmap.preset_minus);
            binding.presetPlusIv.setImageResource(R.mipmap.preset_plus);
            binding.presetBtn.setBackground(getResources().getDrawable(R.drawable.login_button_nor));
            binding.presetBtn.setClickable(false);
        }
    }

    /**
     * 降低温度
     *
     * @param view
     */
    public void presetMinus(View view) {
        // Adjustment is ignored while the switch is off, so the counter only moves when the preset
        // is enabled.
        if (binding.presetChangeTb.isChecked()) {
            temperature--;
            binding.presetAirTv.setText(temperature + getResources().getString(R.string.temperature_symbol));
        }

    }

    /**
     * 升高温度
     *
     * @param view
     */
    public void presetPlus(View view) {
        if (binding.presetChangeTb.isChecked()) {
            temperature++;
            binding.presetAirTv.setText(temperature + getResources().getString(R.string.temperature_symbol));
        }
    }

    /**
     * 选择完成
     *
     * @param view
     */
    public void presetSuccess(View view) {
        // The list is cleared first, so tapping submit repeatedly does not build up duplicate
        // entries.
        dataBeanList.clear();
        // One entry is produced per loaded hobby, in the same order. Humidity and Hotwater keep
        // their loaded values, and every other name, Temperature included, is sent as Temperature
        // with the current counter. For example, [Temperature=22, Humidity=50] after two plus taps
        // becomes [Temperature 24, Humidity 50].
        for(int i = 0; i < hobbyInfos.size(); i++){
            if(hobbyInfos.get(i).getName().equals("Humidity")){
                dataBean = new RoomPresetInfo.DataBean("Humidity",hobbyInfos.get(i).getValue());
            } else if(hobbyInfos.get(i).getName().equals("Hotwater")){
                dataBean = new RoomPresetInfo.DataBean("Hotwater",hobbyInfos.get(i).getValue());
            } else {
                dataBean = new RoomPresetInfo.DataBean("Temperature",temperature);
            }
            dataBeanList.add(dataBean);
        }



        //使用Gson将list内容转化成json格式
        RoomPresetInfo presetInfo = new RoomPresetInfo(orderId,dataBeanList);
        Gson gson = new Gson();
        // The JSON is built even when the switch is off; it is only sent inside the clickability
        // check below.
        jsonDate = gson.toJson(presetInfo);
        Log.d("jsondate", "presetSuccess: "+jsonDate);

        // Clickability stands in for the switch state, set by setview and presetChange.
        if (binding.presetBtn.isClickable()) {
            roomPresetModel.getRoomPresetInfo(new OnRoomPresetWorkListener() {
                @Override
                public void onSuccess(boolean value) {
                    // The boolean is the server's verdict. True closes the screen, while false
                    // keeps it open so the guest can retry.
                    if(value){
                        Toast.makeText(RoomPresetActivity.this, "完成预设", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(RoomPresetActivity.this, "预设失败", Toast.LENGTH_SHORT).show();
                    }
                }
                // Network failures produce no message, and the screen stays as it is.
                @Override
                public void onError(String text) {
                }
            },jsonDate);
        } else {
            // Shown whenever submit is tapped while the switch is off.
            Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 返回
     *
     * @param view
     */
    public void returnBack(View view) {
        finish();
    }
}
