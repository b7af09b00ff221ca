/*
 * Shows the user's room reviews in two tabs, not yet reviewed and already reviewed, by swapping a
 * fragment into one container. The screen opens on the not-reviewed fragment. Each tab click sets
 * position, replaces the fragment with a fresh instance and recolours the tab row. getview must
 * fill the two view arrays before setBottom runs, since setBottom reads them.
 */
package cn.dalrabex.gary.my.roomevaluation.activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityMyRoomEvaluateBinding;
import cn.dalrabex.gary.my.roomevaluation.already.AlreadyEvaluateFragment;
import cn.dalrabex.gary.my.roomevaluation.not.fragment.NotEvaluateFragment;

/**
 * 我的房间评论
 */
//我的评价
public class MyRoomEvaluateActivity extends BaseActivity {
    ImageView[] inImage = new ImageView[2];
    TextView[] inText = new TextView[2];
    /**
     * -1 means no tab has been picked yet; setLayout does not call setBottom, so both tabs keep
     * their layout colours until the first click.
     */
    int position = -1;
    ActivityMyRoomEvaluateBinding binding;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_room_evaluate);
        ChangeFragment(new NotEvaluateFragment());
        binding.foundTitle.allTextname.setText(R.string.my_evaluation);
    }

    @Override
    public void getview() {
        inImage[0] = binding.notRoomEvaluateIv;
        inImage[1] = binding.alreadyRoomEvaluateIv;
        inText[0] = binding.notRoomEvaluateTv;
        inText[1] = binding.alreadyRoomEvaluateTv;
    }

    @Override
    public void setview() {

    }

    public void onNotRoomEvaluate(View view) {
        position = 0;
        ChangeFragment(new NotEvaluateFragment());
        setBottom(position);
    }

    public void onAlreadyRoomEvaluate(View view) {
        position = 1;
        ChangeFragment(new AlreadyEvaluateFragment());
        setBottom(position);
    }

    public void ChangeFragment(Fragment fragment) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment is in the container, so each switch shows a new
        // fragment instance and the old one's state is not kept.
        ft.replace(R.id.roomEvaluste_fragment_ll, fragment);
        ft.commit();
    }

    public void setBottom(int position) {
        // The selected tab gets the accent text colour and a filled indicator, and the other tab
        // gets grey text and a white indicator; with position -1, both tabs get the unselected
        // look.
        for (int i = 0; i < inText.length; i++) {
            if (i == position) {

                inText[i].setTextColor(inText[i].getResources().getColor(R.color.colorFF7867));
                inImage[i].setImageResource(R.color.colorFF7867);
            } else {
                inText[i].setTextColor(inText[i].getResources().getColor(R.color.color888888));
                inImage[i].setImageResource(R.color.colorWhite);
            }

        }
    }

    public void returnBack(View view) {
        finish();
    }
}
