/*
 * Form screen for adding a new person entry or editing an existing one, switched by the
 * PeoplePager extra. setLayout reads the mode and, for editing, the PeopleId; getview then sets
 * the titles, picks the submit URL and, when editing, loads the stored person to prefill the form.
 * The gender buttons set sexNum, and addPeople builds an AddPeopleUpInfo.ValueBean from the
 * fields, serializes it to JSON and sends it, closing the screen when the server reports success.
 */
package cn.dalrabex.gary.my.people;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.addpeoplebean.AddPeopleDownInfo;
import cn.dalrabex.gary.bean.addpeoplebean.AddPeopleUpInfo;
import cn.dalrabex.gary.databinding.ActivityAddpeopleBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PostHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

public class AddPeopleActivity extends BaseActivity {
    ActivityAddpeopleBinding binding;
    /**
     * pager is 1 for adding and 2 for editing; sexNum is 0 until a gender is chosen, then 1 for
     * Male or 2 for Female, matching the strings sent to the server.
     */
    int pager = 1,sexNum=0;
    String url;
    HttpWorkModel postAddPeopleModel,getSeePeoleModel;
    Gson gson = new Gson();
    AddPeopleUpInfo.ValueBean valueBean;
    AddPeopleUpInfo addPeopleUpInfo;
    /**
     * Holds the last JSON built by addPeople; it stays set between taps and is sent as the request
     * payload.
     */
    String jasonDate;
    int peopleId;
    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_addpeople);
        Bundle bundle = this.getIntent().getExtras();
        if (bundle!=null){
            // Bundle.getInt returns 0 for a missing key, so a bundle without PeoplePager leaves
            // pager at 0, which getview handles like edit mode with peopleId 0; with no bundle at
            // all pager stays 1.
            pager = bundle.getInt("PeoplePager");
            if (pager==2){
                peopleId = bundle.getInt("PeopleId");
            }
        }
        // postAddPeopleModel carries both the add and the change submit; only the url chosen in
        // getview differs between them.
        postAddPeopleModel = new PostHttpModelImpl(this);
        getSeePeoleModel = new GetHttpModelImpl(this);
    }

    @Override
    public void getview() {
        if (pager == 1){
            binding.addPeopleTile.allTextname.setText(getResources().getString(R.string.add_people));
            binding.addPeopleBtn.setText(getResources().getString(R.string.add_people));
            url = UrlTool.getPostUpAddPeoplePath();
        }else {
            binding.addPeopleTile.allTextname.setText(getResources().getString(R.string.change_people));
            binding.addPeopleBtn.setText(getResources().getString(R.string.change_people));
            // Edit mode fetches the stored entry by peopleId to prefill the form, and its submit
            // goes to the change path.
            seePeopleInfo();
            url = UrlTool.getPutChangePeoplePath();
        }
    }

    @Override
    public void setview() {

    }

    public void seePeopleInfo(){
        // The person id goes in as the model's extra argument rather than in the URL.
        getSeePeoleModel.HttpWorkModelInfo(UrlTool.getGetSeePeoplePath(),new OnHttpListener(){
            @Override
            public void onSuccess(String msg) {
                addPeopleUpInfo = gson.fromJson(msg,AddPeopleUpInfo.class);
                // Prefill happens only on status true; a false status or a network error leaves
                // the form empty.
                if (addPeopleUpInfo.isStatus()){
                    binding.addNameEt.setText(addPeopleUpInfo.getValue().getName());
                    binding.addPhonenumberTv.setText(addPeopleUpInfo.getValue().getPhone());
                    binding.addEmailEt.setText(addPeopleUpInfo.getValue().getEmail());
                    binding.addIdcardEt.setText(addPeopleUpInfo.getValue().getIdCard());
                    // Gender strings other than Male or Female leave sexNum at 0, so the user must
                    // tap a gender before addPeople will submit.
                    if (addPeopleUpInfo.getValue().getSex().equals("Male")){
                        sexNum = 1;
                        binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.selection));
                        binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
                    }else if (addPeopleUpInfo.getValue().getSex().equals("Female")){
                        sexNum = 2;
                        binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.selection));
                        binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        },String.valueOf(peopleId));
    }

    public void onClick(View view){
    }

    public void addPeople(View view){
        // Submission is blocked until sexNum is 1 or 2; the field values are taken as typed, with
        // no checks on name, phone, id card or email.
        if (sexNum != 0){
            // This local Gson shadows the field, and the response callback below uses this local
            // instance.
            Gson gson = new Gson();
            if (pager == 1){
                if (sexNum == 1){
                    valueBean = new AddPeopleUpInfo.ValueBean(binding.addNameEt.getText().toString(),binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(),binding.addEmailEt.getText().toString(),"Male");
                }else if (sexNum == 2){
                    valueBean = new AddPeopleUpInfo.ValueBean(binding.addNameEt.getText().toString(),binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(),binding.addEmailEt.getText().toString(),"Female");
                }
                if (!valueBean.equals(null)){
                    jasonDate = gson.toJson(valueBean);
                }
            }else {
                // Edit mode adds peopleId as the last constructor argument; otherwise the payload
                // matches add mode.
                if (sexNum == 1){
                    valueBean = new AddPeopleUpInfo.ValueBean(binding.addNameEt.getText().toString(),binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(),binding.addEmailEt.getText().toString(),"Male",peopleId);
                }else if (sexNum == 2){
                    valueBean = new AddPeopleUpInfo.ValueBean(binding.addNameEt.getText().toString(),binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(),binding.addEmailEt.getText().toString(),"Female",peopleId);
                }
                if (!valueBean.equals(null)){
                    jasonDate = gson.toJson(valueBean);
                }
            }
            // Only status true with succeed true closes the screen; succeed false shows the
            // failure text with the server message, status false shows nothing, and a network
            // error shows the generic failure text.
            postAddPeopleModel.HttpWorkModelInfo(url,new OnHttpListener(){
                @Override
                public void onSuccess(String msg) {
                    AddPeopleDownInfo downInfo = gson.fromJson(msg,AddPeopleDownInfo.class);
                    if (downInfo.isStatus()){
                        if (downInfo.getValue().isSucceed()){
                            Toast.makeText(AddPeopleActivity.this,getResources().getString(R.string.updataon),Toast.LENGTH_SHORT).show();
                            finish();
                        }else {
                            Toast.makeText(AddPeopleActivity.this,getResources().getString(R.string.updataoff)+"，"+downInfo.getValue().getMsg(),Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    Toast.makeText(AddPeopleActivity.this,getResources().getString(R.string.updataoff),Toast.LENGTH_SHORT).show();
                }
            },jasonDate);
        }else {
            Toast.makeText(this,"请选择性别",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * addMan and addWoman keep sexNum and the two selection backgrounds in step; tapping either
     * one again just reapplies the same state.
     */
    public void addMan(View view){
        sexNum = 1;
        binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.selection));
        binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
    }

    public void addWoman(View view){
        sexNum = 2;
        binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.selection));
        binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
    }

    public void returnBack(View view){
        this.finish();
    }
}
