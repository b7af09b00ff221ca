/*
 * Fetches the membership terms with an asynchronous GET, using a client built from the stored
 * Context. Gson parses the whole response body into MemberTermsInfo, which is handed to the
 * listener. A network failure reports a network-error message, and an empty or null body reports
 * an empty-data message.
 */
package cn.dalrabex.gary.my.member.memberterms;

import android.content.Context;
import android.util.Log;

import cn.dalrabex.gary.my.member.memberterms.bean.MemberTermsInfo;
import cn.dalrabex.gary.okhttp.MyOkHttpClient;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.google.gson.Gson;

import okhttp3.Request;

/**
 * 会员中心信息
 */

public class MemberTermsModelImpl implements MemberTermsModel {
    Context mC;
    MyOkHttpClient myOkHttpClient;

    public MemberTermsModelImpl(Context context) {
        this.mC = context;
    }

    @Override
    public void getMemberTermsInfo(OnMemberTermsWorkListerner listerner) {
        // A new client is created on every call and kept in the field, replacing any earlier one.
        myOkHttpClient = new MyOkHttpClient(mC);
        myOkHttpClient.asyncGet(UrlTool.getGetMemberTermsPath(), new MyOkHttpClient.HttpCallBack() {
            @Override
            public void onError(Request request, Object object) {
                if (listerner != null) {
                    listerner.onError("网络异常");
                }
            }

            @Override
            public void onSuccess(Request request, String response) {
                // "".equals(null) is false, so a null body passes the first test, fails the null
                // test and reaches the empty-data branch like an empty body.
                if (!"".equals(response) && response != null) {
                    Log.d("accessToken", "onSuccess: " + response);
                    Gson gson = new Gson();
                    MemberTermsInfo memberTermsInfo = gson.fromJson(String.valueOf(response), MemberTermsInfo.class);
                    listerner.onSuccess(memberTermsInfo);
                } else {
                    listerner.onError("数据为空");
                }
            }
        });
    }
}
