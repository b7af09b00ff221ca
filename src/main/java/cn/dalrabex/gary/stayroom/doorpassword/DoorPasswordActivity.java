/*
 * Shows a room's door password, read from the launching Intent's extras under the key
 * DoorPassword, and sets the text of the screen's title bar.
 */
package cn.dalrabex.gary.stayroom.doorpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityDoorpasswordBinding;

public class DoorPasswordActivity extends BaseActivity {

    ActivityDoorpasswordBinding binding;
    String doorPassword;

    @Override
    public void setLayout() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorpassword);

        Bundle bundle = this.getIntent().getExtras();
        // If extras exist but hold no DoorPassword entry, getString gives null and the text view
        // is left empty; the toast appears only when the Intent carries no extras at all.
        if (bundle != null) {
            //这里需要将传递过来的值取出
            doorPassword = bundle.getString("DoorPassword");
            binding.passwordTv.setText(doorPassword);
        } else {
            //当传值失败的时候
            Toast.makeText(this,"密码未加载成功",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getview() {
        binding.passwordTitle.allTextname.setText("房间密码");
    }

    @Override
    public void setview() {


    }

    public void returnBack(View view) {
        finish();
    }

    public void onClick(View v) {

    }

}
