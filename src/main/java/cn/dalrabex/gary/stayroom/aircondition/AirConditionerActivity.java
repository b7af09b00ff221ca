/*
 * Shows one room's air conditioner and controls it remotely. On start it loads the temperatures,
 * power status and mode for the order id passed in the intent. The user can then toggle power,
 * step the target temperature and cycle the mode. Each control serialises a small bean with Gson
 * and hands the JSON to a model, whose listener reports a status or an error. Temperature and mode
 * handlers change the airconditioner or airPatter field before sending and restore the old value
 * on a false status or an error; the power handler redraws only on a true status. setLayout must
 * run before getview and the click handlers, because they use the binding, models and Gson it
 * creates.
 */
package cn.dalrabex.gary.stayroom.aircondition;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityAirControlBinding;
import cn.dalrabex.gary.stayroom.aircondition.model.AirConditionerModel;
import cn.dalrabex.gary.stayroom.aircondition.model.AirConditionerModelImpl;
import cn.dalrabex.gary.stayroom.aircondition.model.OnAirConditionerWorkListener;
import cn.dalrabex.gary.stayroom.aircondition.model.bean.AirConditionerInfo;
import cn.dalrabex.gary.stayroom.aircondition.patternmodel.OnPatterWorkListener;
import cn.dalrabex.gary.stayroom.aircondition.patternmodel.PatterModel;
import cn.dalrabex.gary.stayroom.aircondition.patternmodel.PatterModelImpl;
import cn.dalrabex.gary.stayroom.aircondition.patternmodel.bean.PatterInfo;
import cn.dalrabex.gary.stayroom.aircondition.upmodel.OnUpAirWorkListener;
import cn.dalrabex.gary.stayroom.aircondition.upmodel.UpAirModel;
import cn.dalrabex.gary.stayroom.aircondition.upmodel.UpAirModelImpl;
import cn.dalrabex.gary.stayroom.aircondition.upmodel.bean.UpAirInfo;

import com.google.gson.Gson;

public class AirConditionerActivity extends BaseActivity {
    ActivityAirControlBinding binding;
    private AirConditionerModel airConditionerModel = null;
    private UpAirModel upAirModel = null;
    private PatterModel patterModel = null;
    /**
     * Stays -1 only when the intent carries no extras at all; it is sent with every request, as a
     * string for the load and inside the JSON beans otherwise.
     */
    int orderId = -1;
    Gson gson;
    /**
     * The order of this array defines the mode cycle used by the left and right handlers and by
     * patterChange, and the strings must match the mode keys the server returns, or patterChange
     * yields -1 and mode switching does nothing.
     */
    String[] patterList = new String[]{"ZhiLeng", "ChuShi", "ZiDong", "ZhiRe"};
    /**
     * Target temperature currently shown and sent; the step handlers keep it between 19 and 27
     * inclusive, though the loaded value is taken as is.
     */
    int airconditioner;
    String airConditionOclick;
    /**
     * Current mode key, seeded from the load response and replaced optimistically by the mode
     * handlers.
     */
    String airPatter;

    //设置布局
    @Override
    public void setLayout() {
        //绑定布局文件
        binding = DataBindingUtil.setContentView(this, R.layout.activity_air_control);
        // All three models receive this activity and are created before any request can be made.
        airConditionerModel = new AirConditionerModelImpl(this);
        upAirModel = new UpAirModelImpl(this);
        patterModel = new PatterModelImpl(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If extras exist but lack the key, Bundle.getInt returns 0 rather than -1.
            orderId = bundle.getInt("orderId");

        }
        Log.d("roomid", "setLayout: " + orderId);
        // The single Gson instance is reused by every handler that builds a request body.
        gson = new Gson();

    }

    @Override
    public void getview() {
        // Runs once per call of getview; an error leaves every view and field at its default, so
        // the step handlers would start from 0 and a null mode.
        airConditionerModel.getAirConditionerInfo(new OnAirConditionerWorkListener() {
            @Override
            public void onSuccess(AirConditionerInfo airConditionerInfo) {
                airConditionOclick = airConditionerInfo.getConditionerStatus();
                binding.airControlIndoorTv.setText(airConditionerInfo.getIndoortemperature() + getResources().getString(R.string.temperature_symbol_c));
                Log.d("airconditioner", "onSuccess: " + airConditionerInfo.getAirconditioner());
                binding.airControlConditionerTv.setText(airConditionerInfo.getAirconditioner() + getResources().getString(R.string.temperature_symbol));
                binding.airControlOutdoorTv.setText(airConditionerInfo.getOutdoortemperature() + getResources().getString(R.string.temperature_symbol_c));
                // Only the exact string "Kai" counts as on; any other status, including an unknown
                // one, draws the off state and unchecks the switch.
                if (airConditionerInfo.getConditionerStatus().equals("Kai")) {
                    binding.airControlOpen.setChecked(true);
                    binding.airControlCircl.setImageDrawable(getResources().getDrawable(R.drawable.circular_open));
                    binding.airControlTop.setImageResource(R.mipmap.air_conditioner_top_open);
                    binding.airControlDown.setImageResource(R.mipmap.air_conditioner_down_open);
                    binding.airControlLeft.setImageResource(R.mipmap.air_conditioner_left_open);
                    binding.airControlRight.setImageResource(R.mipmap.air_conditioner_right_open);
                    binding.patternTv.setTextColor(getResources().getColor(R.color.colorh));

                } else {
                    binding.airControlOpen.setChecked(false);
                    binding.airControlCircl.setImageDrawable(getResources().getDrawable(R.drawable.circular_gone));
                    binding.airControlTop.setImageResource(R.mipmap.air_conditioner_top_gone);
                    binding.airControlDown.setImageResource(R.mipmap.air_conditioner_down_gone);
                    binding.airControlLeft.setImageResource(R.mipmap.air_conditioner_left_gone);
                    binding.airControlRight.setImageResource(R.mipmap.air_conditioner_right_gone);
                    binding.patternTv.setTextColor(getResources().getColor(R.color.result_minor_text));
                }

                // Both fields must be set before airPattern runs, because it reads airconditioner
                // and airPatter to redraw the temperature label set just above.
                airconditioner = airConditionerInfo.getAirconditioner();
                airPatter = airConditionerInfo.getConditionerPattern();
                airPattern(airPatter);


            }

            @Override
            public void onError(String text) {
            }
        }, String.valueOf(orderId));
    }

    //根据模式显示当前模式
    public void airPattern(String airPattern) {
        // A mode key outside the four cases matches nothing, so both labels keep their previous
        // text.
        switch (airPattern) {
            case "ZhiLeng":
                binding.patternTv.setText("制冷");
                binding.airControlConditionerTv.setVisibility(View.VISIBLE);
                binding.airControlConditionerTv.setText(airconditioner + getResources().getString(R.string.temperature_symbol));
                break;
            case "ChuShi":
                binding.patternTv.setText("除湿");
                binding.airControlConditionerTv.setVisibility(View.VISIBLE);
                binding.airControlConditionerTv.setText(airconditioner + getResources().getString(R.string.temperature_symbol));
                break;
            // Auto mode shows the word instead of a number and, unlike the other cases, does not
            // touch the label's visibility.
            case "ZiDong":
                binding.patternTv.setText("自动");
                binding.airControlConditionerTv.setText("自动");
                break;
            case "ZhiRe":
                binding.patternTv.setText("制热");
                binding.airControlConditionerTv.setVisibility(View.VISIBLE);
                binding.airControlConditionerTv.setText(airconditioner + getResources().getString(R.string.temperature_symbol));
                break;
        }
    }

    @Override
    public void setview() {
        binding.airControlTitle.allTextname.setText(R.string.air_conditioner_star);

    }

    //点击事件
    public void onClick(View v) {

    }

    //返回
    public void returnBack(View view) {
        finish();
    }

    //开关控制
    public void airConditionerOpen(View view) {
        String dataJson;
        // The switch state is read here and decides the command sent, so the request mirrors what
        // the user sees on the switch.
        if (binding.airControlOpen.isChecked()) {
            UpAirInfo upAirInfo = new UpAirInfo(orderId, "Kai");
            dataJson = gson.toJson(upAirInfo);

        } else {
            UpAirInfo upAirInfo = new UpAirInfo(orderId, "Guan");
            dataJson = gson.toJson(upAirInfo);

        }

        upAirModel.getUpAirInfo(new OnUpAirWorkListener() {
            @Override
            public void onSuccess(boolean statuse) {
                // A false status is ignored: the switch keeps whatever state it now shows and no
                // message appears.
                if (statuse) {
                    changeOpen();
                }
            }

            @Override
            public void onError(String text) {
                // Only transport or server errors reach this branch, and the switch is not reset
                // here either.
                Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
            }
        }, dataJson);
    }

    //按钮点击后显示当前按钮状况
    public void changeOpen() {

        // Redraws from the switch, which holds the state just sent.
        if (binding.airControlOpen.isChecked()) {
            binding.airControlOpen.setChecked(true);
            binding.airControlCircl.setImageDrawable(getResources().getDrawable(R.drawable.circular_open));
            binding.airControlTop.setImageResource(R.mipmap.air_conditioner_top_open);
            binding.airControlDown.setImageResource(R.mipmap.air_conditioner_down_open);
            binding.airControlLeft.setImageResource(R.mipmap.air_conditioner_left_open);
            binding.airControlRight.setImageResource(R.mipmap.air_conditioner_right_open);
            binding.patternTv.setTextColor(getResources().getColor(R.color.colorh));
            airConditionOclick = "Guan";
        } else {
            binding.airControlOpen.setChecked(false);
            binding.airControlCircl.setImageDrawable(getResources().getDrawable(R.drawable.circular_gone));
            binding.airControlTop.setImageResource(R.mipmap.air_conditioner_top_gone);
            binding.airControlDown.setImageResource(R.mipmap.air_conditioner_down_gone);
            binding.airControlLeft.setImageResource(R.mipmap.air_conditioner_left_gone);
            binding.airControlRight.setImageResource(R.mipmap.air_conditioner_right_gone);
            binding.patternTv.setTextColor(getResources().getColor(R.color.result_minor_text));
            airConditionOclick = "Kai";
        }
    }

    //控制空调升温
    public void airConditionerTop(View view) {
        // With the switch off, no request is sent and only a hint toast appears.
        if (binding.airControlOpen.isChecked()) {
            // Saved before the change so a refused or failed request can restore it; the closure
            // needs it final.
            final int previous = airconditioner;
            airconditioner = airconditioner + 1;
            // Example: at 27 the step gives 28, which is clamped back to 27 with a toast, and a
            // request with 27 is still sent.
            if (airconditioner > 27) {
                airconditioner = 27;
                Toast.makeText(AirConditionerActivity.this, "已到线上调节最大值", Toast.LENGTH_SHORT).show();
            }
            // The bean always carries the current mode along with the temperature, so a step also
            // resends the mode.
            PatterInfo patterInfo = new PatterInfo(orderId, airconditioner, airPatter);
            String date = gson.toJson(patterInfo);
            patterModel.getPatterInfo(new OnPatterWorkListener() {
                @Override
                public void onSuccess(Boolean statuse) {
                    if (statuse) {
                        // The bare number is immediately replaced by airPattern, which appends the
                        // symbol or shows the auto text.
                        binding.airControlConditionerTv.setText(airconditioner + "");
                        airPattern(airPatter);
                    } else {
                        // Rolling back only restores the field; the label was not changed before
                        // the response, so it still shows the old value.
                        airconditioner = previous;
                        Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String text) {
                    airconditioner = previous;
                    Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                }
            }, date);

        } else {
            Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_up, Toast.LENGTH_SHORT).show();
        }
    }

    //空调降温
    public void airConditionerDown(View view) {
        // Mirrors the raise handler with the lower bound; from 19 the step gives 18, which is
        // clamped to 19 and sent.
        if (binding.airControlOpen.isChecked()) {
            final int previous = airconditioner;
            airconditioner = airconditioner - 1;
            // The lower bound is checked only after the decrement, so 19 is the smallest value
            // that ever reaches a request.
            if (airconditioner < 19) {
                airconditioner = 19;
                Toast.makeText(AirConditionerActivity.this, "已到线上调节最小值", Toast.LENGTH_SHORT).show();
            }
            PatterInfo patterInfo = new PatterInfo(orderId, airconditioner, airPatter);
            String date = gson.toJson(patterInfo);
            patterModel.getPatterInfo(new OnPatterWorkListener() {
                @Override
                public void onSuccess(Boolean statuse) {
                    if (statuse) {
                        binding.airControlConditionerTv.setText(airconditioner + "");
                        airPattern(airPatter);
                    } else {
                        airconditioner = previous;
                        Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onError(String text) {
                    airconditioner = previous;
                    Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                }
            }, date);

        } else {
            Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_up, Toast.LENGTH_SHORT).show();
        }
    }

    //空调向左切换模式
    public void airConditionerLeft(View view) {
        // An unknown or null current mode gives -1, and then nothing happens at all, not even the
        // switched-off hint.
        int index = patterChange();
        if (index == -1) {

        } else {
            if (binding.airControlOpen.isChecked()) {
                final String previousPatter = airPatter;
                final int index2 = index + 1;
                // Moves forward through patterList and wraps: from index 3 (ZhiRe) the next mode
                // is index 0 (ZhiLeng), otherwise index plus one.
                if (index == patterList.length - 1) {
                    airPatter = patterList[0];
                } else {
                    airPatter = patterList[index2];
                }
                // The new mode is stored in airPatter before sending, so the label only changes in
                // onSuccess, while the field is restored by both failure paths.
                PatterInfo patterInfo = new PatterInfo(orderId, airconditioner, airPatter);
                String date = gson.toJson(patterInfo);
                patterModel.getPatterInfo(new OnPatterWorkListener() {
                    @Override
                    public void onSuccess(Boolean statuse) {
                        if (statuse) {

                                airPattern(airPatter);

                        } else {
                            airPatter = previousPatter;
                            Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(String text) {
                        airPatter = previousPatter;
                        Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                    }
                }, date);

            } else {
                Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_up, Toast.LENGTH_SHORT).show();
            }
        }

    }


    //空调向右切换模式
    public void airConditionerRight(View view) {
        // Moves backward through patterList, the opposite direction of the left handler.
        int index = patterChange();
        if (index == -1) {

        } else {
            if (binding.airControlOpen.isChecked()) {
                final String previousPatter = airPatter;
                final int index2 = index - 1;
                // Wraps at the start: from index 0 (ZhiLeng) it goes to the last entry, index 3
                // (ZhiRe); from index 2 (ZiDong) it goes to index 1 (ChuShi).
                if (index == 0) {
                    airPatter = patterList[patterList.length - 1];
                } else {
                    airPatter = patterList[index2];
                }
                PatterInfo patterInfo = new PatterInfo(orderId, airconditioner, airPatter);
                String date = gson.toJson(patterInfo);
                patterModel.getPatterInfo(new OnPatterWorkListener() {
                    @Override
                    public void onSuccess(Boolean statuse) {
                        if (statuse) {
                            airPattern(airPatter);
                        } else {
                            airPatter = previousPatter;
                            Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(String text) {
                        airPatter = previousPatter;
                        Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_nope, Toast.LENGTH_SHORT).show();
                    }
                }, date);

            } else {
                Toast.makeText(AirConditionerActivity.this, R.string.air_conditioner_up, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //检查当前的模式
    public int patterChange() {
        // Linear search that returns the first matching position; equals is called on the array
        // entry, so a null airPatter simply finds no match.
        int index = -1;
        for (int i = 0; i < patterList.length; i++) {
            if (patterList[i].equals(airPatter)) {
                index = i;
                break;
            }
        }
        // Returns -1 when no entry matches, which both mode handlers treat as a signal to do
        // nothing.
        return index;

    }

    @Override
    protected void onDestroy() {
        // No listeners or requests are cancelled here, so model callbacks are not detached when
        // the activity is destroyed.
        super.onDestroy();
    }
}
