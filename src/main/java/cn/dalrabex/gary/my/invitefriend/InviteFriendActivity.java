/*
 * Screen for inviting friends; it only inflates its layout, sets the title text, and closes when
 * the back handler runs.
 */
package cn.dalrabex.gary.my.invitefriend;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityInvitefriendBinding;

public class InviteFriendActivity extends BaseActivity {

    ActivityInvitefriendBinding binding;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this ,R.layout.activity_invitefriend);

    }

    @Override
    public void getview() {

    }

    @Override
    public void setview() {
        // This relies on binding having been assigned in setLayout, so setLayout must run before
        // setview.
        binding.invitefriendTitle.allTextname.setText(R.string.inviting_friends);
    }

    public void onClick(View view){

    }

    public void returnBack(View view){
        this.finish();
    }

    public void sendFriend(View view){
        
    }
}
