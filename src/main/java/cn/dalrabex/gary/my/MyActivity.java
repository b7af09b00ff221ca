/*
 * Shows the profile screen: a header with avatar and nickname, and a grid of seven menu entries,
 * each pairing a label, an icon and the activity a tap opens. The stored "isLogin" flag decides
 * the targets: when it is set, entries open their own screens; otherwise every entry and the
 * header open LoginActivity. getview builds the entry list, and setview hands it to the adapter
 * and wires the grid. onResume and onRestart reload the header and rebuild the list, so a login
 * made on another screen takes effect on return.
 */
package cn.dalrabex.gary.my;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.AdapterView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityMyBinding;
import cn.dalrabex.gary.login.LoginActivity;
import cn.dalrabex.gary.my.bean.MyMenuInfo;
import cn.dalrabex.gary.my.collection.CollectionActivity;
import cn.dalrabex.gary.my.coupon.CouponActivity;
import cn.dalrabex.gary.my.feedback.EditFeedBackActivity;
import cn.dalrabex.gary.my.housingprogress.list.controller.HousingProgressListActivity;
import cn.dalrabex.gary.my.information.InformationActivity;
import cn.dalrabex.gary.my.member.MemberActivity;
import cn.dalrabex.gary.my.model.InformationModel;
import cn.dalrabex.gary.my.model.InformationModelImpl;
import cn.dalrabex.gary.my.model.InformationWorkListener;
import cn.dalrabex.gary.my.model.bean.InformationInfo;
import cn.dalrabex.gary.my.myadapter.MyAdapter;
import cn.dalrabex.gary.my.roomevaluation.activity.MyRoomEvaluateActivity;
import cn.dalrabex.gary.my.setting.SettingActivity;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyActivity extends BaseActivity {

    /**
     * Read by the grid click listener at tap time, so replacing this list in getview changes where
     * taps lead without the adapter being set again.
     */
    List<MyMenuInfo> myMenuInfoList;
    MyAdapter adapter;
    ActivityMyBinding binding;

    private InformationModel informationModel = null;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my);
    }

    @Override
    public void getview() {
        // Builds a fresh list on each call. Both branches add the same seven labels and icons in
        // the same order and differ only in the target class, so positions 0 to 6 mean the same
        // entry whether or not the user is logged in.
        myMenuInfoList = new ArrayList<>();

        // getParam returns an Object here, hence the cast; false is passed as the fallback value
        // when the flag was never stored.
        if ((boolean) SharedPrefUtility.getParam(this, "isLogin", false)) {
            myMenuInfoList.add(new MyMenuInfo(R.string.my_collection, R.mipmap.mycollection, CollectionActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.housing_process, R.mipmap.housingprocess, HousingProgressListActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.my_evaluation, R.mipmap.myevaluation, MyRoomEvaluateActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.coupon, R.mipmap.coupon, CouponActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.member, R.mipmap.member, MemberActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.feddback, R.mipmap.feddback, EditFeedBackActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.setting, R.mipmap.setting, SettingActivity.class));
        } else {
            myMenuInfoList.add(new MyMenuInfo(R.string.my_collection, R.mipmap.mycollection, LoginActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.housing_process, R.mipmap.housingprocess, LoginActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.my_evaluation, R.mipmap.myevaluation, LoginActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.coupon, R.mipmap.coupon, LoginActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.member, R.mipmap.member, LoginActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.feddback, R.mipmap.feddback, LoginActivity.class));
            myMenuInfoList.add(new MyMenuInfo(R.string.setting, R.mipmap.setting, LoginActivity.class));
        }
    }

    @Override
    public void setview() {
        // Here the profile fetch runs only for a logged-in user, while onResume and onRestart call
        // getHeadPortrait without this check.
        if ((boolean) SharedPrefUtility.getParam(this, "isLogin", false)) {
            getHeadPortrait();
        }
        binding.myTitle.allTextname.setText(R.string.my);
        adapter = new MyAdapter(this);
        adapter.setDataToAdapter(myMenuInfoList);
        binding.myGv.setAdapter(adapter);
        binding.myGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the target by grid position in the current list, so a logged-out tap on
                // any entry lands on LoginActivity.
                startActivity(myMenuInfoList.get(position).getaClass(), 0, 0);
                if (position == 8)
                    finish();
            }

        });
    }

    /**
     * Sets the default avatar and the sign-in text first, so they stay visible until the fetch
     * replies and remain if it fails, because onError does nothing. On success, a non-empty photo
     * string replaces the image and the nickname replaces the text.
     */
    public void getHeadPortrait() {
        Glide.with(this)
                .load(R.mipmap.headportrait)
                .into(binding.myHeadPortraitCiv);
        binding.myNickname.setText(getResources().getString(R.string.sign_in));
        informationModel = new InformationModelImpl(this);
        informationModel.getInformationInfo(new InformationWorkListener() {
            @Override
            public void onSuccess(InformationInfo info) {
                if (!info.getUserPhoto().equals("")) {
                    Glide.with(MyActivity.this)
                            .load(info.getUserPhoto())
                            .into(binding.myHeadPortraitCiv);
                }
                binding.myNickname.setText(info.getNickname());
            }

            @Override
            public void onError(String text) {
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the header and rebuilds the menu list each time the screen comes forward, for
        // example after returning from LoginActivity.
        getHeadPortrait();
        getview();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android follows onRestart with onResume, so on a return from another screen the header
        // fetch and the list rebuild both run twice.
        getHeadPortrait();
        getview();
    }

    /**
     * Header tap, routed by the same stored flag: the profile details screen when logged in,
     * LoginActivity otherwise.
     */
    public void headPortrait(View view) {
        if ((boolean) SharedPrefUtility.getParam(this, "isLogin", false)) {
            startActivity(InformationActivity.class, 0, 0);
        } else {
            startActivity(LoginActivity.class, 0, 0);
        }
    }

    public void onClick(View view) {

    }

    public void returnBack(View view) {
        finish();

    }


}
