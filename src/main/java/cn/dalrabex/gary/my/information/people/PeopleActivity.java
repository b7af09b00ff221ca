/*
 * Shows the user's contacts in a one-column list and toggles an edit mode that reveals a delete
 * control on each row. Deletions are confirmed through a popup, and AddPeopleActivity is opened
 * for adding or changing a contact. Each reload goes through adapterList, which refetches from
 * PeopleModel and rebuilds the adapter; it runs after an edit toggle, after a successful delete
 * and in onResume, so returning from AddPeopleActivity shows fresh data. onItemClick and confirmUp
 * share deleteId and mCustomPopWindow, so a row's delete control must be tapped before confirming.
 */
package cn.dalrabex.gary.my.information.people;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityPeopleBinding;
import cn.dalrabex.gary.my.information.people.adapter.PeopleAdapter;
import cn.dalrabex.gary.my.information.people.addpeople.AddPeopleActivity;
import cn.dalrabex.gary.my.information.people.bean.PeopleInfo;
import cn.dalrabex.gary.my.information.people.delmodel.DelPeopleModel;
import cn.dalrabex.gary.my.information.people.delmodel.DelPeopleModelImpl;
import cn.dalrabex.gary.my.information.people.delmodel.OnDelPeopleWorkListener;
import cn.dalrabex.gary.my.information.people.model.OnPeopleWorkListener;
import cn.dalrabex.gary.my.information.people.model.PeopleModel;
import cn.dalrabex.gary.my.information.people.model.PeopleModelImpl;
import cn.dalrabex.gary.tools.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

public class PeopleActivity extends BaseActivity implements PeopleAdapter.OnItemClickListener {
    ActivityPeopleBinding binding;
    List<PeopleInfo> list;
    PeopleAdapter adapter;
    private CustomPopWindow mCustomPopWindow;

    /**
     * Both models are created in setLayout; adapterList and delPeople call them and assume that
     * has already run.
     */
    private PeopleModel peopleModel=null;
    private DelPeopleModel delPeopleModel=null;
    /**
     * Edit mode: when true, every row shows its delete control. The value is passed into each new
     * adapter, since the adapter keeps it fixed.
     */
    boolean flag=false;
    @Override
    public void setLayout() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_people);

        list=new ArrayList<>();
        peopleModel=new PeopleModelImpl(this);
        delPeopleModel=new DelPeopleModelImpl(this);

    }

    @Override
    public void getview() {

        adapterList();
    }

    @Override
    public void setview() {
        binding.peopleTitle.allTextname.setText(R.string.contact);
        binding.peopleTitle.allEdit.setText(R.string.editor);

    }


    public void adapterList() {
        // The current adapter holds this same list object, so clearing it empties the visible rows
        // while the request is in flight.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        peopleModel.getPeopleInfo(new OnPeopleWorkListener() {
            @Override
            public void onSuccess(List<PeopleInfo> mlist) {
                // A non-empty result replaces the list field and builds a new adapter with the
                // current flag. An empty result leaves the field cleared and shows the no-contact
                // panel instead.
                if (mlist.size()!=0){
                    binding.noContactRl.setVisibility(View.GONE);
                    list=mlist;
                    adapter=new PeopleAdapter(list,PeopleActivity.this,flag);
                    GridLayoutManager layoutManager=new GridLayoutManager(PeopleActivity.this,1);
                    binding.peopleListRv.setLayoutManager(layoutManager);
                    //设置为垂直布局，这也是默认的
                    layoutManager.setOrientation(OrientationHelper.VERTICAL);
                    binding.peopleListRv.setAdapter(adapter);
                    adapter.setOnItemClickListener(PeopleActivity.this);

                }else{
                    binding.noContactRl.setVisibility(View.VISIBLE);
                }
                if (mlist.size()==10){
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }


    /**
     * Flips edit mode and reloads so every row is rebuilt. For example, with flag false a tap sets
     * it true, and the new adapter shows each delete control. With no contacts loaded, only a
     * toast is shown.
     */
    public void allEdit(View view) {
        if (list.size() != 0) {
            if (flag) {
                flag = false;
                adapterList();
            } else {
            flag = true;
            adapterList();
        }
        }else{
            Toast.makeText(this,getResources().getString(R.string.no_contact),Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemClick(View v, int pos) {
        switch (v.getId()){
            case R.id.people_del_rl:
                // The confirmation popup is anchored to the add button, shifted 70 to the right
                // and up by the y600 dimension.
                int yOff = (int) getResources().getDimension(R.dimen.y600);
                View contentView = LayoutInflater.from(this).inflate(R.layout.item_judge,null);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.7f) // 控制亮度
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                Log.e("TAG", "onDismiss");
                            }
                        })
                        .create()
                        .showAsDropDown(binding.addPeopleBtn, 70, -yOff);
                // The row's id is saved now for confirmUp, which runs later from the popup,
                // because the list may be replaced before confirmation.
                deleteId = list.get(pos).getId();
                break;
            case R.id.right_rl:
                Bundle bundle=new Bundle();
                // Sends PeoplePager 2 together with the contact's id; addPeople sends 1 and no id,
                // which lets AddPeopleActivity tell the two cases apart.
                bundle.putInt("PeopleId",list.get(pos).getId());
                bundle.putInt("PeoplePager",2);
                startActivity(AddPeopleActivity.class,0,0,bundle);
                break;


        }

    }

    int deleteId;
    /**
     * Relies on onItemClick having already shown the popup and stored deleteId; otherwise
     * mCustomPopWindow is still null here.
     */
    public void confirmUp(View view) {

        delPeople(deleteId);
        mCustomPopWindow.dissmiss();

    }


    /**
     * A true result reloads the list, a false result shows the submitted-off toast, and an error
     * is ignored.
     */
    public void delPeople(int id){
        delPeopleModel.getDelPeopleInfo(new OnDelPeopleWorkListener() {


            @Override
            public void onSuccess(boolean value) {
                if (value) {

                    adapterList();
                }else{
                    Toast.makeText(PeopleActivity.this,getResources().getString(R.string.submitted_off),Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(String error) {
            }
        },id);
    }


    public void onClick(View view) {



    }

    public void addPeople(View view) {

        Log.d("peoplepager", "addPeople: 1");
        // Adding is refused only when exactly ten contacts are loaded; other counts go straight to
        // AddPeopleActivity.
        if (list.size()==10){
            Toast.makeText(this,getResources().getString(R.string.could_not_add),Toast.LENGTH_SHORT).show();
        }else{


            Bundle bundle=new Bundle();
            bundle.putInt("PeoplePager",1);
            startActivity(AddPeopleActivity.class,0,0,bundle);}
    }


    public void returnBack(View view) {

        finish();
    }
    public void cancelNope(View view) {
        mCustomPopWindow.dissmiss();
    }
    /**
     * Reloading here brings in contacts that were added or changed in AddPeopleActivity once this
     * screen is shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //初始化适配器
        adapterList();
    }

}
