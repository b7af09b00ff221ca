/*
 * Shows the user's contacts, fetched from the server, in a one-column RecyclerView, with an edit
 * mode that reveals a delete area on each row. adapterList is the single reload path: it empties
 * the current rows, requests the contacts, then either builds a new PeopleAdapter carrying the
 * current flag or shows the empty-contact layout. Row taps return through onItemClick, which opens
 * AddPeopleActivity for editing or opens a confirm popup and remembers the row's id in deleteId.
 * confirmUp sends that id through delPeople, and a successful delete reloads. onResume also
 * reloads, so changes made in AddPeopleActivity appear on return.
 */
package cn.dalrabex.gary.my.people;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestInfo;
import cn.dalrabex.gary.bean.peoplebean.PeopleInfo;
import cn.dalrabex.gary.databinding.ActivityPeopleBinding;
import cn.dalrabex.gary.my.people.adapter.PeopleAdapter;
import cn.dalrabex.gary.okhttp.requestdata.DeleteHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.tools.CustomPopWindow;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PeopleActivity extends BaseActivity implements PeopleAdapter.OnItemClickListener{

    /**
     * Holds the contacts last loaded; after a successful load it is the same object the adapter
     * draws from.
     */
    ActivityPeopleBinding binding;
    HttpWorkModel getPeopleModel;
    PeopleAdapter adapter;
    HttpWorkModel detePeopleModel;
    List<PeopleInfo.ValueBean> list;
    /**
     * Edit mode; it is read only when an adapter is built, so a change shows only after
     * adapterList runs again.
     */
    boolean flag = false;
    Gson gson= new Gson();
    private CustomPopWindow mCustomPopWindow;
    /**
     * Set when the delete popup opens and read later by confirmUp, so it always refers to the row
     * tapped last.
     */
    int deleteId ;

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_people);
        list=new ArrayList<PeopleInfo.ValueBean>();
        getPeopleModel=new GetHttpModelImpl(this);
        detePeopleModel=new DeleteHttpModelImpl(this);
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

    /**
     * Reloads the contacts from the server and rebuilds the adapter so rows reflect both the data
     * and the current flag.
     */
    public void adapterList(){
        // The adapter shares this list object, so clearing it and notifying empties the visible
        // rows while the request is in flight.
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        getPeopleModel.HttpWorkModelInfo(UrlTool.getGetExamineRelationperson(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                PeopleInfo peopleInfo = gson.fromJson(data, PeopleInfo.class);
                if (peopleInfo.isStatus()) {
                    if (peopleInfo.getValue().size() != 0) {
                        // The reply's list replaces the field, and the adapter below gets the same
                        // object, so a later clear() empties both.
                        list=peopleInfo.getValue();
                        binding.noContactRl.setVisibility(View.GONE);
                        // A new adapter each load bakes in the current flag; this rebuild is how
                        // toggling edit mode redraws the rows.
                        adapter =new PeopleAdapter(list, PeopleActivity.this,flag);
                        // A span count of 1 makes the grid a single vertical column.
                        GridLayoutManager manager = new GridLayoutManager(PeopleActivity.this,1);
                        binding.peopleListRv.setLayoutManager(manager);
                        manager.setOrientation(GridLayoutManager.VERTICAL);
                        binding.peopleListRv.setAdapter(adapter);
                        adapter.setOnItemClickListener(PeopleActivity.this);
                    }else{
                        list.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        binding.noContactRl.setVisibility(View.VISIBLE);
                    }
                    int size = peopleInfo.getValue().size();
                }
            }

            @Override
            public void onError(String data) {
            }
        },"");
    }
    /**
     * Toggles edit mode and reloads, but only when contacts exist; for example, with 3 contacts
     * and flag false, flag becomes true and every row shows its delete area. With none, a toast
     * shows instead.
     */
    public void allEdit (View view){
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
    public void onItemClick(View view, int pisition) {
        switch (view.getId()) {
            case R.id.right_rl:
                //跳转到编辑人信息界面
                Bundle bundle = new Bundle();
                bundle.putInt("PeopleId", list.get(pisition).getId());
                // PeoplePager is 2 here and 1 in addPeople, and PeopleId is set only here.
                bundle.putInt("PeoplePager",2);
                startActivity(AddPeopleActivity.class,0,0,bundle);
                break;
            case R.id.people_del_rl:
                // getDimension returns pixels as a float, truncated here; used as a negative y
                // offset, it shifts the popup upward by that height from the add button.
                int height = (int) getResources().getDimension(R.dimen.y600);
                View contentView = LayoutInflater.from(this).inflate(R.layout.item_judge,null);
                mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                Log.e("TAG", "onDismiss");
                            }
                        })
                        .create()
                        .showAsDropDown(binding.addPeopleBtn, 70, -height);
                deleteId = list.get(pisition).getId();
                break;
        }
    }


    //确定删除
    public void  confirmUp(View view){
        // Relies on onItemClick having built mCustomPopWindow and set deleteId before the confirm
        // view is tapped.
        delPeople(deleteId);
        mCustomPopWindow.dissmiss();
    }


    /**
     * Sends the id as a string. The list reloads only when both status and value are true; status
     * true with value false shows a toast, and status false does nothing.
     */
    public void delPeople(int id){
        detePeopleModel.HttpWorkModelInfo(UrlTool.getGetDelPeoplePath(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RequestInfo delInfo = gson.fromJson(data, RequestInfo.class);

                if (delInfo.isStatus()) {
                            if(delInfo.isValue()){
                                adapterList();
                            }else{
                                Toast.makeText(PeopleActivity.this,getResources().getString(R.string.submitted_off),Toast.LENGTH_SHORT).show();
                            }
                }
            }
            @Override
            public void onError(String data) {
            }
        },String.valueOf(id));
    }


    public void addPeople (View view){
        Log.d("peoplepager", "addPeople: 1");
        // Exactly 10 loaded contacts blocks adding; the count is whatever the last load returned.
        if (list.size() == 10) {
            Toast.makeText(PeopleActivity.this, getResources().getString(R.string.could_not_add), Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("PeoplePager",1);
            startActivity(AddPeopleActivity.class,0,0,bundle);
        }
    }

    public void returnBack (View view){
        finish();
    }

    //取消删除
    public void cancelNope(View view) {
        mCustomPopWindow.dissmiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapterList();
    }

    public void onClick(View v) {

    }
}
