/*
 * Lets the user pick between an immediate check-in mode and a reservation mode, with an HTML
 * prompt explaining both. The screen starts from the application-wide isImmediately flag and marks
 * the current choice with select and unselect icons. The pending choice is kept in changeType
 * until it is confirmed. Only onConfirm writes it back, to isChangeType, and returns result code 2
 * with changeChooseType set to true. The back and cancel handlers return the same code with false
 * and leave the application state untouched.
 */
package cn.dalrabex.gary.home.controller;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.base.GaryApplication;
import cn.dalrabex.gary.databinding.ActivityChangeChooseHouseBinding;

public class ChangeChooseHouseActivity extends BaseActivity {

    ActivityChangeChooseHouseBinding binding;
    GaryApplication garyApplication;
    /**
     * Rendered through Html.fromHtml, so the font tags colour the mode names and the final notice
     * within the text.
     */
    String prompt = "<font color='#FF0000'>即刻入住</font>为立即入住模式，用户只需对查询到的空置房间设置离店时间即可入住；" +
            "<font color='#FF0000'>预订房间</font>为预订模式，用户可灵活选择未来计划的时间进行选房入住；"+
            "<font color='#FF0000'>入住模式选择完成后，系统将保留上一次选择模式，如需更变请完成查询房源，即可对之后的选房进行变更。</font>";
    /**
     * The pending choice: seeded from isImmediately in setLayout and changed only by the two
     * choose handlers.
     */
    boolean changeType = false;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_choose_house);
        binding.changechoosehouseTv.setText(Html.fromHtml(prompt));

        garyApplication =(GaryApplication) getApplication();
        changeType = garyApplication.isImmediately;
    }

    @Override
    public void getview() {

        // Reads garyApplication, so setLayout must already have run to assign it; otherwise this
        // line throws.
        if (garyApplication.isImmediately){
            binding.immediateIv.setBackground(getResources().getDrawable(R.drawable.icon_select));
            binding.reservationIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
        }
        else {
            binding.reservationIv.setBackground(getResources().getDrawable(R.drawable.icon_select));
            binding.immediateIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
        }
    }

    @Override
    public void setview() {
        binding.changeChooseHouseTitle.allTextname.setText("选择入住模式");
    }

    public void onClick(View v) {

    }

    public void returnBack(View view){

        Intent intent = new Intent();
        intent.putExtra("changeChooseType",false);
        setResult(2, intent);
        finish();
    }


    public void chooseReservation(View view){
        binding.reservationIv.setBackground(getResources().getDrawable(R.drawable.icon_select));
        binding.immediateIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
        changeType = false;
    }

    public void chooseImmediate(View view){
        binding.immediateIv.setBackground(getResources().getDrawable(R.drawable.icon_select));
        binding.reservationIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
        changeType = true;
    }

    public void onConfirm(View view){

        // Writes isChangeType, not isImmediately. The caller learns that a choice was confirmed
        // from the changeChooseType extra.
        garyApplication.isChangeType = changeType;

        Intent intent = new Intent();
        intent.putExtra("changeChooseType",true);
        setResult(2, intent);
        finish();

    }

    public void onCancel(View view){

        Intent intent = new Intent();
        intent.putExtra("changeChooseType",false);
        setResult(2, intent);
        finish();
    }
}
