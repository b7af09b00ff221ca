/*
 * Screen that loads hobby settings from the server, lets the user step each value up or down in a
 * one-column list, and posts the edited list back. getview uses the model created in setLayout, so
 * setLayout has to run first. The list field is shared: the load callback replaces it with the
 * server list, the adapter is given that same list, plus and minus rewrite entries in place, and
 * upHobby serialises it with Gson. Saving closes the screen only when the server answers true.
 */
package cn.dalrabex.gary.my.information.hobby;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityHobbyBinding;
import cn.dalrabex.gary.my.information.hobby.adapter.HobbyAdapter;
import cn.dalrabex.gary.my.information.hobby.bean.HobbyInfo;
import cn.dalrabex.gary.my.information.hobby.model.HobbyModel;
import cn.dalrabex.gary.my.information.hobby.model.HobbyModelImpl;
import cn.dalrabex.gary.my.information.hobby.model.OnHobbyWorkListener;
import cn.dalrabex.gary.my.information.hobby.upmodel.UpHobbyModel;
import cn.dalrabex.gary.my.information.hobby.upmodel.UpHobbyModelImpl;
import cn.dalrabex.gary.my.information.hobby.upmodel.UpHobbyWorkListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息-爱好
 */
public class HobbyActivity extends BaseActivity implements HobbyAdapter.OnItemClickListener {

    ActivityHobbyBinding binding;
    /**
     * Starts empty, so saving before the load succeeds posts an empty JSON array.
     */
    List<HobbyInfo> list = new ArrayList<>();
    HobbyInfo hobbyInfo;
    HobbyAdapter adapter;
    private HobbyModel hobbyModel = null;
    private UpHobbyModel upHobbyModel = null;

    @Override
    public void setLayout() {
        binding = (ActivityHobbyBinding) DataBindingUtil.setContentView(this, R.layout.activity_hobby);
        hobbyModel = new HobbyModelImpl(this);
        upHobbyModel = new UpHobbyModelImpl(this);
    }

    @Override
    public void getview() {
        hobbyInfo = new HobbyInfo();
        hobbyModel.getHobbyInfo(new OnHobbyWorkListener() {
            @Override
            public void onSuccess(List<HobbyInfo> hobby) {
                // The activity and the adapter now hold the same list object, so entries replaced
                // by plusNumber and minusNumber show up both in the adapter and in the JSON that
                // upHobby posts.
                list = hobby;
                adapter = new HobbyAdapter(hobby, HobbyActivity.this);
                // A span count of 1 lays the items out as a single vertical column.
                GridLayoutManager layoutManager = new GridLayoutManager(HobbyActivity.this, 1);
                binding.hobbyRv.setLayoutManager(layoutManager);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                binding.hobbyRv.setAdapter(adapter);
                // HobbyAdapter attaches the plus and minus click handlers during binding only when
                // a listener has been set.
                adapter.setOnItemClickListener(HobbyActivity.this);
            }

            // A failed load leaves list empty and no adapter attached.
            @Override
            public void onError(String text) {

            }
        });

    }

    @Override
    public void setview() {
        binding.hobbyTitle.allTextname.setText(R.string.hobby);
    }

    public void okHobby(View view) {
        upHobby();
    }

    public void upHobby() {
        Gson gson = new Gson();
        // Serialises the whole current list, including any plus or minus edits made since loading.
        String dataJson = gson.toJson(list);
        upHobbyModel.putHobbyInfo(new UpHobbyWorkListener() {
            @Override
            public void onSuccess(boolean flag) {
                // The screen closes only on a true reply; a false reply shows the failure toast
                // and keeps the edits on screen.
                if (flag) {
                    HobbyActivity.this.finish();
                    Toast.makeText(HobbyActivity.this, R.string.updataon, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(HobbyActivity.this, R.string.updataoff, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String text) {

            }
        },dataJson);

    }

    //返回
    public void returnBack(View view) {
        HobbyActivity.this.finish();
    }


    public void onClick(View v) {

    }


    @Override
    public void onItemClick(View v, int pos) {
        // The adapter passes the pressed ImageView itself, so its id tells minus from plus; any
        // other id does nothing.
        switch (v.getId()) {

            case R.id.hobby_minus_iv:
                minusNumber(pos);
                break;

            case R.id.hobby_plus_iv:
                plusNumber(pos);
                break;

        }
    }

    /**
     * 减一
     *
     * @param pos
     */
    public void minusNumber(int pos) {
        // The entry is rebuilt with the same name and the value minus one rather than changed in
        // place. For example, 20 becomes 19. There is no lower bound here, so 0 becomes -1.
        hobbyInfo = new HobbyInfo(list.get(pos).getName(), list.get(pos).getValue() - 1);
        // Removing and reinserting at the same pos keeps the order of the list unchanged.
        list.remove(pos);
        list.add(pos, hobbyInfo);
        // Setting the same adapter again makes the RecyclerView rebind its rows, so the new value
        // is shown.
        binding.hobbyRv.setAdapter(adapter);
    }

    /**
     * 加一
     *
     * @param pos
     */
    public void plusNumber(int pos) {
        hobbyInfo = new HobbyInfo(list.get(pos).getName(), list.get(pos).getValue() + 1);
        list.remove(pos);
        list.add(pos, hobbyInfo);
        binding.hobbyRv.setAdapter(adapter);
    }
}
