/*
 * Shows the room-evaluation screen with two tabs, and swaps a NotEvaluateFragment or an
 * AlreadyEvaluateFragment into a single container. setLayout binds the layout, opens the
 * not-evaluated tab and sets the title. getview fills the inImage and inText arrays from the
 * binding. Each tab click replaces the fragment and then calls setBottom to recolor the tabs, so
 * getview must already have filled both arrays.
 */
package cn.dalrabex.gary.my.roomevaluation;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityMyRoomEvaluateBinding;
import cn.dalrabex.gary.my.roomevaluation.alreadyfragment.AlreadyEvaluateFragment;
import cn.dalrabex.gary.my.roomevaluation.notfragment.NotEvaluateFragment;

public class MyRoomEvaluateActivity extends BaseActivity {

    ActivityMyRoomEvaluateBinding binding;

    /**
     * Slot 0 belongs to the not-evaluated tab and slot 1 to the already-evaluated tab. Both arrays
     * must be the same length, because setBottom loops over inText's length and uses that index on
     * inImage too.
     */
    ImageView[] inImage = new ImageView[2];
    TextView[] inText = new TextView[2];
    int position = -1;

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

    public void onNotRoomEvaluate(View v){

        position = 0;

        ChangeFragment(new NotEvaluateFragment());

        setBottom(position);
    }

    public void onAlreadyRoomEvaluate(View v){

        position = 1;

        ChangeFragment(new AlreadyEvaluateFragment());

        setBottom(position);
    }

    /**
     * Replaces whatever is in the roomEvaluste_fragment_ll container. Each click passes a new
     * fragment instance, so choosing a tab again rebuilds its fragment instead of reusing the old
     * one.
     */
    public void ChangeFragment(Fragment fragment){

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.replace(R.id.roomEvaluste_fragment_ll,fragment);

        fragmentTransaction.commit();
    }

    /**
     * Highlights only the slot equal to pos and resets every other slot. For pos 1, slot 0 gets
     * color888888 and colorWhite, and slot 1 gets colorFF7867. Any pos outside 0..1, such as the
     * starting -1, resets both slots.
     */
    public void setBottom(int pos){

        for (int i = 0; i < inText.length; i++) {

            if (i == pos) {

                inText[i].setTextColor(inText[i].getResources().getColor(R.color.colorFF7867));

                inImage[i].setImageResource(R.color.colorFF7867);

            } else {

                inText[i].setTextColor(inText[i].getResources().getColor(R.color.color888888));

                inImage[i].setImageResource(R.color.colorWhite);
            }
        }
    }

    public void returnBack(View v){

        MyRoomEvaluateActivity.this.finish();
    }
}
