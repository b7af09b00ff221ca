/*
 * Sends a real-name check. The ID card number and name are read from their inputs and serialized
 * to JSON with Gson, then sent through the PUT model to the real-name path. When the reply's
 * status is true, the server's message is shown and the screen closes. onRealnameUp checks the
 * name before any request is made.
 */
package cn.dalrabex.gary.my.realname;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.Toast;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.realname.RealNameDownInfo;
import cn.dalrabex.gary.bean.realname.RealNameInfo;
import cn.dalrabex.gary.databinding.ActivityRealnameBinding;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.requestdata.PutHttpModelImpl;
import cn.dalrabex.gary.okhttp.url.UrlTool;
import cn.dalrabex.gary.tools.PhoneTools;

import com.google.gson.Gson;

public class RealNameActivity extends BaseActivity {

    ActivityRealnameBinding binding;
    HttpWorkModel putRealNameModel;
    Gson gson=new Gson();

    @Override
    public void setLayout() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_realname);
        putRealNameModel=new PutHttpModelImpl(this);
    }

    @Override
    public void getview() {
        binding.realnameTitle.allTextname.setText("实名认证");
    }

    @Override
    public void setview() {

    }

    /**
     * 实名认证接口
     */
    public void realNameInfo(){
        // The constructor takes the ID card text first and the name second.
        RealNameInfo realNameInfo=new RealNameInfo(binding.realnameIdcardEt.getText().toString(),binding.realnameNameEt.getText().toString());
        String realNamePut = gson.toJson(realNameInfo);
        putRealNameModel.HttpWorkModelInfo(UrlTool.getPutRealNamePath(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RealNameDownInfo realNameDownInfo=gson.fromJson(data,RealNameDownInfo.class);
                // A false status gives no feedback and leaves the screen open.
                if(realNameDownInfo.isStatus()){
                    Toast.makeText(RealNameActivity.this,realNameDownInfo.getValue().getMsg(),Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(String data) {

            }
        },realNamePut);

    }

    public void onRealnameUp(View view) {
        // Only the name field is checked: it must pass PhoneTools.isName and be non-empty. The ID
        // card text goes out as entered.
        if(!PhoneTools.isName(binding.realnameNameEt.getText().toString())||binding.realnameNameEt.getText().toString().equals("")){
            Toast.makeText(this, "请输入正确的身份信息", Toast.LENGTH_SHORT).show();
        }else {
            realNameInfo();
        }
    }

    public void returnBack(View view) {
        finish();
    }

    public void onClick(View v) {

    }
}
