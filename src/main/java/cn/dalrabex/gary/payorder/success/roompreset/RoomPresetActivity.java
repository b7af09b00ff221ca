/*
 * Lets the user adjust the room temperature for a paid order and submit it together with the
 * stored humidity and hot water values. setLayout parses the order id and builds a GET model and a
 * PUT model. getview loads the saved preferences into hobbyInfos and temperature, and the toggle
 * switch enables or disables the minus, plus and submit controls. presetSuccess turns hobbyInfos
 * plus the edited temperature into a RoomPresetInfo JSON body sent by PUT, and the submit button's
 * clickable flag doubles as the record of whether the switch is on.
 */
package cn.dalrabex.gary.payorder.success.roompreset;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.hobbybean.HobbyInfo;
import cn.dalrabex.gary.bean.success.RoomPresetInfo;
import cn.dalrabex.gary.databinding.ActivityRoompresetBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间预设页面
 */

public class RoomPresetActivity extends BaseActivity {


    ActivityRoompresetBinding binding;
    HttpWorkModel getHobbyModel;
    HttpWorkModel putRoomPresetModel;
    Gson gson = new Gson();
    /**
     * Starts at 0 and changes only when the loaded preferences include an entry named
     * "Temperature", or when minus or plus is pressed while the switch is checked.
     */
    int temperature = 0;
    List<RoomPresetInfo.DataBean> dataBeanList = new ArrayList<>();
    RoomPresetInfo.DataBean dataBean;
    List<HobbyInfo.ValueBean> hobbyInfos = new ArrayList<>();
    int orderId;
    String jsonDate;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_roompreset);
        getHobbyModel = new GetHttpModelImpl(this);
        putRoomPresetModel= new PutHttpModelImpl(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
           // The extra is read as a string and parsed with Integer.parseInt, so it must hold a
           // decimal integer such as "1024".
           orderId =  Integer.parseInt(bundle.getString("OrderId"));
        }

    }

    @Override
    public void getview() {
        getHobbyModel.HttpWorkModelInfo(UrlTool.getGetHobbyPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String s) {
                HobbyInfo info = gson.fromJson(s,HobbyInfo.class);
                if (info.isStatus()){
                    hobbyInfos = info.getValue();
                    for (int i=0;i<hobbyInfos.size();i++){
                        Log.d("datejson", "onSuccess: "+hobbyInfos.get(i).getName());
                        // If several entries share this name, the last one wins, because each
                        // match overwrites temperature and the displayed text.
                        if (hobbyInfos.get(i).getName().equals("Temperature")){
                            temperature = hobbyInfos.get(i).getValue();
                            binding.presetAirTv.setText(temperature+getResources().getString(R.string.temperature_symbol));
                        }
                    }
                }
            }

            @Override
            public void onError(String s) {

            }
        },"");
    }

    @Override
    public void setview() {
        binding.presetTitle.allTextname.setText(R.string.room_preset);
    }

    public void onClick(View view){

    }

    public void presetChange(View view){

        // Checked shows the active drawables and makes the submit button clickable. Unchecked
        // shows the greyed drawables and makes it unclickable, which presetSuccess later reads as
        // the switch state.
        if (binding.presetChangeTb.isChecked()){

            binding.presetRl.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.presetMinusIv.setImageResource(R.mipmap.minus);
            binding.presetPlusIv.setImageResource(R.mipmap.plus);
            binding.presetBtn.setBackground(getResources().getDrawable(R.drawable.login_button));
            binding.presetBtn.setClickable(true);

        }else {

            binding.presetRl.setBackground(getResources().getDrawable(R.drawable.air_preset_take));
            binding.presetMinusIv.setImageResource(R.mipmap.preset_minus);
            binding.presetPlusIv.setImageResource(R.mipmap.preset_plus);
            binding.presetBtn.setBackground(getResources().getDrawable(R.drawable.login_button_nor));
            binding.presetBtn.setClickable(false);

        }
    }

    public void presetMinus(View view){

        if (binding.presetChangeTb.isChecked()){
            // Each press moves the value by one degree. With the switch off the press is ignored
            // and the value stays as loaded.
            temperature--;
            binding.presetAirTv.setText(temperature+getResources().getString(R.string.temperature_symbol));
        }

    }

    public void presetPlus(View view){

        if (binding.presetChangeTb.isChecked()){
            temperature++;
            binding.presetAirTv.setText(temperature+getResources().getString(R.string.temperature_symbol));
        }

    }

    public void presetSuccess(View view){

        // rebuild the list on every press so repeated attempts don't send duplicates
        dataBeanList.clear();
        for (int i=0;i<hobbyInfos.size();i++){

            // Every entry not named Humidity or Hotwater is sent as Temperature with the edited
            // value. With loaded entries Temperature 24, Humidity 50 and Hotwater 60, and two plus
            // presses, the list becomes (Temperature, 26), (Humidity, 50), (Hotwater, 60). An
            // entry with any other name would also be sent as a Temperature entry.
            if (hobbyInfos.get(i).getName().equals("Humidity")){
                dataBean = new RoomPresetInfo.DataBean("Humidity",hobbyInfos.get(i).getValue());
            }else if (hobbyInfos.get(i).getName().equals("Hotwater")){
                dataBean = new RoomPresetInfo.DataBean("Hotwater",hobbyInfos.get(i).getValue());;
            }else {
                dataBean = new RoomPresetInfo.DataBean("Temperature",temperature);
            }
            dataBeanList.add(dataBean);
        }

        // The JSON body is built before the switch check, so jsonDate is refreshed even when
        // nothing is sent.
        RoomPresetInfo roomPresetInfo = new RoomPresetInfo(orderId,dataBeanList);

        jsonDate = gson.toJson(roomPresetInfo);

        Log.d("jsondate", "presetSuccess: "+jsonDate);

        // Reads the flag that presetChange sets from the switch; before any toggle it holds
        // whatever the layout declares.
        if (binding.presetBtn.isClickable()){

            putRoomPresetModel.HttpWorkModelInfo(UrlTool.getPutRoomPreset(), new OnHttpListener() {
                @Override
                public void onSuccess(String s) {
                    RequestInfo info = gson.fromJson(s,RequestInfo.class);

                    // Success needs both the status flag and the value flag to be true. If either
                    // is false, the failure toast is shown and the screen stays open for another
                    // try.
                    if (info.isStatus()){
                        if (info.isValue()){
                            Toast.makeText(RoomPresetActivity.this, "完成预设", Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(RoomPresetActivity.this, "预设失败", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(RoomPresetActivity.this, "预设失败", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String s) {

                }
            },jsonDate);

        }else {
            Toast.makeText(this, "请打开开关", Toast.LENGTH_SHORT).show();
        }

    }

    public void returnBack(View view){
        finish();
    }
}
