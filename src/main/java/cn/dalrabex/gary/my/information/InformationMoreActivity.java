/*
 * A menu screen that inflates its layout through data binding and, from its view-click handlers,
 * opens the people or hobby screens or closes itself.
 */
package cn.dalrabex.gary.my.information;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityInformationMoreBinding;
import cn.dalrabex.gary.my.information.hobby.HobbyActivity;
import cn.dalrabex.gary.my.information.people.PeopleActivity;

public class InformationMoreActivity extends BaseActivity {
    ActivityInformationMoreBinding binding;
    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_information_more);
    }

    @Override
    public void getview() {

    }

    @Override
    public void setview() {

    }

    public void onClick(View view){
    }

    public void returnBack(View view){
        this.finish();
    }

    /**
     * Both navigation handlers go through the base class's startActivity overload, passing 0 for
     * its two extra int arguments.
     */
    public void onPeople(View view){
        startActivity(PeopleActivity.class,0,0);
    }

    public void onHobby(View view){
        startActivity(HobbyActivity.class,0,0);
    }
}
