/*
 * Contact picker screen. adapterList loads the people list into a one-column RecyclerView and runs
 * from setview and again from onResume, so returning from the add-person screen refreshes it.
 * Tapping a row returns that person's name, phone and ID card number to the calling screen through
 * setResult.
 */
package cn.dalrabex.gary.reservation.reservationaddpeople;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityPeopleBinding;
import cn.dalrabex.gary.my.information.people.adapter.PeopleAdapter;
import cn.dalrabex.gary.my.information.people.addpeople.AddPeopleActivity;
import cn.dalrabex.gary.my.information.people.bean.PeopleInfo;
import cn.dalrabex.gary.reservation.reservationaddpeople.model.OnPeopleWorkListener;
import cn.dalrabex.gary.reservation.reservationaddpeople.model.PeopleModel;
import cn.dalrabex.gary.reservation.reservationaddpeople.model.PeopleModelImpl;

import java.util.ArrayList;
import java.util.List;

public class ReservationAddPeopleActivity extends BaseActivity implements PeopleAdapter.OnItemClickListener {

    /**
     * Created in setLayout and used by adapterList, so it must be set before any reload.
     */
    private PeopleModel peopleModel = null;
    /**
     * Shared by the load callback, onItemClick and addPeople. A successful load replaces it with
     * the model's list, so row positions index the server's order.
     */
    List<PeopleInfo> list = new ArrayList<>();
    ActivityPeopleBinding binding;
    PeopleAdapter adapter;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people);
        peopleModel = new PeopleModelImpl(this);

    }

    @Override
    public void getview() {
        binding.peopleTitle.allTextname.setText(R.string.contact);

    }

    @Override
    public void setview() {
        adapterList();

    }

    public void adapterList() {
        // The old adapter wraps this same list object, so clearing it and notifying empties the
        // visible rows while the request is in flight.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        peopleModel.getPeopleInfo(new OnPeopleWorkListener() {
            @Override
            public void onSuccess(List<PeopleInfo> peopleInfoList) {
                // A non-empty reply rebuilds the adapter and layout manager each time. An empty
                // reply keeps the previous, now cleared adapter and shows the no-contact panel.
                if (peopleInfoList.size()!=0) {
                    list = peopleInfoList;
                    adapter = new PeopleAdapter(list, ReservationAddPeopleActivity.this, false);
                    GridLayoutManager layoutManager = new GridLayoutManager(ReservationAddPeopleActivity.this, 1);
                    binding.peopleListRv.setLayoutManager(layoutManager);
                    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                    binding.peopleListRv.setAdapter(adapter);
                    adapter.setOnItemClickListener(ReservationAddPeopleActivity.this);
                    binding.noContactRl.setVisibility(View.GONE);
                }else{
                    binding.noContactRl.setVisibility(View.VISIBLE);
                }
                if (peopleInfoList.size() == 10) {
                }
            }

            @Override
            public void onError(String result) {

            }
        });
    }

    @Override
    public void onItemClick(View v, int pos) {
        Intent intent = new Intent();
        //把所需要的东西放进intent 里
        intent.putExtra("name", list.get(pos).getName());
        intent.putExtra("phone",list.get(pos).getPhone());
        intent.putExtra("idcard", list.get(pos).getIdCard());
        //利用setResult方法返回值给调用界面
        setResult(0x111,intent);
        //finish方法，会 释放掉当前的的页面并且显示上个页面
        finish();


    }

    public void returnBack(View view) {
        finish();
    }

    public void onClick(View view) {

    }

    public void addPeople(View view) {
        Log.d("peoplepager", "addPeople: 1");
        // The cap is ten people. At ten a toast refuses the add; otherwise AddPeopleActivity opens
        // with PeoplePager set to 1.
        if (list.size()==10){
            Toast.makeText(this,getResources().getString(R.string.could_not_add),Toast.LENGTH_SHORT).show();
        }else{
            Bundle bundle = new Bundle();
            //Bundle保存的类型是普通变量
            bundle.putInt("PeoplePager", 1);
            startActivity(AddPeopleActivity.class, 0, 0, bundle);
        }
    }
    @Override
    protected void onResume() {
        //避免因为新增或者修改人员之后，人员列表没有及时更新
        super.onResume();
        adapterList();
    }

}
