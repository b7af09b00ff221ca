/*
 * Drives one form that either adds a new person or edits an existing one, depending on the
 * "PeoplePager" extra. In edit mode it first fetches the stored record through SeePeopleModel and
 * fills the fields and sex icons from it. On submit it builds an AddPeopleUpInfo from the fields
 * and the chosen sex and serializes it with Gson. It then posts the JSON through AddPeopleModel to
 * the URL picked for the mode. The sex choice lives in sexNum, which the two icon handlers and the
 * prefill callback all set.
 */
package cn.dalrabex.gary.my.information.people.addpeople;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityAddpeopleBinding;
import cn.dalrabex.gary.my.information.people.addpeople.addpeople.AddPeopleDownInfo;
import cn.dalrabex.gary.my.information.people.addpeople.addpeople.AddPeopleModel;
import cn.dalrabex.gary.my.information.people.addpeople.addpeople.AddPeopleModelImpl;
import cn.dalrabex.gary.my.information.people.addpeople.addpeople.AddPeopleUpInfo;
import cn.dalrabex.gary.my.information.people.addpeople.addpeople.OnAddPeopleWorkListener;
import cn.dalrabex.gary.my.information.people.addpeople.seepeople.OnSeePeopleWorkListener;
import cn.dalrabex.gary.my.information.people.addpeople.seepeople.SeePeopleModel;
import cn.dalrabex.gary.my.information.people.addpeople.seepeople.SeePeopleModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

public class AddPeopleActivity extends BaseActivity {


    ActivityAddpeopleBinding binding;
    /**
     * Only 1 selects add; every other value, including 0, takes the edit branches in getview and
     * addPeople.
     */
    int pager = 1;//1为添加，2为修改
    private AddPeopleModel addPeopleModel = null;
    private SeePeopleModel seePeopleModel = null;

    /**
     * 1 becomes "Male" and 2 becomes "Female" in addPeople, while 0 blocks submission with a
     * prompt.
     */
    int sexNum = 0;//默认为0，0不做任何操作
    /**
     * Chosen once in getview for the mode and reused by every submit.
     */
    String url;
    AddPeopleUpInfo addPeopleUpInfo;//将上送的数据专成这个对象进行传递，逻辑清楚
    /**
     * The JSON body built in addPeople and passed as the request data to the add model.
     */
    String jasonDate;
    /**
     * Read from the extras only in edit mode, then used both for the fetch and as the extra field
     * of the edit payload.
     */
    int peopleId;

    /**
     * Creates the binding and both models and reads the mode. A bundle without "PeoplePager" gives
     * getInt's default 0, which the later checks treat as edit mode because only 1 means add.
     */
    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addpeople);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pager = bundle.getInt("PeoplePager");
            if (pager == 2) {
                peopleId = bundle.getInt("PeopleId");
            }
        }
        addPeopleModel = new AddPeopleModelImpl(this);
        seePeopleModel = new SeePeopleModelImpl(this);
    }

    @Override
    public void setview() {

    }

    /**
     * Relies on binding and pager from setLayout. In edit mode it also starts the asynchronous
     * fetch that prefills the form.
     */
    @Override
    public void getview() {
        if (pager == 1) {//1为添加，2为修改
            binding.addPeopleTile.allTextname.setText(getResources().getString((R.string.add_people)));//标题
            binding.addPeopleBtn.setText(getResources().getString(R.string.add_people));//按钮提示
            url = UrlTool.getPostUpAddPeoplePath();
        } else {
            binding.addPeopleTile.allTextname.setText(getResources().getString((R.string.change_people)));//标题
            binding.addPeopleBtn.setText(getResources().getString(R.string.change_people));//按钮提示
            seePeopleInfo();
            url = UrlTool.getPutChangePeoplePath();
        }
    }

    public void seePeopleInfo() {
        // Prefills the form from the server record. A sex value other than "Male" or "Female"
        // leaves sexNum at 0, so the user must tap an icon before a submit goes through.
        seePeopleModel.getSeePeopleInfo(new OnSeePeopleWorkListener() {
            /**
             * 网络操作成功回调
             *
             * @param addPeopleUpInfo
             */
            @Override
            public void onSuccess(AddPeopleUpInfo addPeopleUpInfo) {
                binding.addNameEt.setText(addPeopleUpInfo.getName());
                binding.addPhonenumberTv.setText(addPeopleUpInfo.getPhone());
                binding.addEmailEt.setText(addPeopleUpInfo.getEmail());
                binding.addIdcardEt.setText(addPeopleUpInfo.getIdCard());
                if (addPeopleUpInfo.getSex().equals("Male")) {
                    sexNum = 1;
                    binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.selection));
                    binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
                } else if (addPeopleUpInfo.getSex().equals("Female")) {
                    sexNum = 2;
                    binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.selection));
                    binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));

                }
            }

            /**
             * 网络操作失败回调
             *
             * @param text
             */
            @Override
            public void onError(String text) {

            }
        }, peopleId);
    }

    /**
     * 添加就诊人
     *
     * @param view
     */
    public void addPeople(View view) {
        // Both modes read the same four text fields as typed. Edit mode adds peopleId so the
        // request names the record to change, and Gson turns the object into jasonDate before the
        // request is made.
        if (sexNum != 0) {//若选择了性别
            Gson gson = new Gson();
            if (pager == 1) {//1为添加，2为修改
                if (sexNum == 1) {
                    addPeopleUpInfo = new AddPeopleUpInfo(binding.addNameEt.getText().toString(), binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(), binding.addEmailEt.getText().toString(), "Male");
                } else if (sexNum == 2) {
                    addPeopleUpInfo = new AddPeopleUpInfo(binding.addNameEt.getText().toString(), binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(), binding.addEmailEt.getText().toString(), "Female");
                }
                if (!addPeopleUpInfo.equals(null)) {
                    jasonDate = gson.toJson(addPeopleUpInfo);
                }
            } else {
                if (sexNum == 1) {
                    addPeopleUpInfo = new AddPeopleUpInfo(binding.addNameEt.getText().toString(), binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(), binding.addEmailEt.getText().toString(), "Male", peopleId);
                } else if (sexNum == 2) {
                    addPeopleUpInfo = new AddPeopleUpInfo(binding.addNameEt.getText().toString(), binding.addPhonenumberTv.getText().toString(),
                            binding.addIdcardEt.getText().toString(), binding.addEmailEt.getText().toString(), "Female", peopleId);
                }
                if (!addPeopleUpInfo.equals(null)) {
                    jasonDate = gson.toJson(addPeopleUpInfo);
                }
            }

            // The screen closes only when the server reports Succeed. Otherwise the server's Msg
            // is appended to the failure text and the form stays open for another try.
            addPeopleModel.getAddPeopleInfo(new OnAddPeopleWorkListener() {
                /**
                 * 网络操作成功回调
                 *
                 * @param addPeopleDownInfo
                 */
                @Override
                public void onSuccess(AddPeopleDownInfo addPeopleDownInfo) {
                    if (addPeopleDownInfo.isSucceed()) {
                        Toast.makeText(AddPeopleActivity.this, getResources().getString(R.string.updataon), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(AddPeopleActivity.this, getResources().getString(R.string.updataoff) + "，" + addPeopleDownInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                /**
                 * 网络操作失败回调
                 *
                 * @param text
                 */
                @Override
                public void onError(String text) {
                    // The model's error text is not shown here; the user sees only the generic
                    // failure string.
                    Toast.makeText(AddPeopleActivity.this, getResources().getString(R.string.updataoff), Toast.LENGTH_SHORT).show();
                }
            }, url, jasonDate);
        } else {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 选择男
     *
     * @param view
     */
    public void addMan(View view) {
        // Uses the same icon pair as the prefill path, so exactly one sex icon looks selected at a
        // time.
        sexNum = 1;
        binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.selection));
        binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
    }


    /**
     * 选择女
     *
     * @param view
     */
    public void addWoman(View view) {
        sexNum = 2;
        binding.addPeopleWomanIv.setBackground(getResources().getDrawable(R.drawable.selection));
        binding.addPeopleManIv.setBackground(getResources().getDrawable(R.drawable.icon_unselect));
    }

    public void onClick(View view) {

    }

    /**
     * Closes the screen without sending anything.
     */
    public void returnBack(View view) {
        finish();
    }

}
