/*
 * Shows a single chat photo whose source comes from the launching intent's "photomean" extra. It
 * can request a replacement from the photo-update endpoint, passing the "photoPos" extra.
 * setLayout creates the binding and the HTTP model that getview and updataPhoto rely on. A
 * successful response swaps in the returned image and hides the update button.
 */
package cn.dalrabex.gary.my.chat.chatroom.chatphoto;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.bean.RequestStringInfo;
import cn.dalrabex.gary.databinding.ActivityAnsewerPhotoDetailBinding;
import cn.dalrabex.gary.okhttp.requestdata.GetHttpModelImpl;
import cn.dalrabex.gary.okhttp.requestdata.HttpWorkModel;
import cn.dalrabex.gary.okhttp.requestdata.OnHttpListener;
import cn.dalrabex.gary.okhttp.url.UrlTool;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

public class AnsewerPhotoActivity extends BaseActivity {
    ActivityAnsewerPhotoDetailBinding binding;
    Bundle bundle;
    String photoPos, photomean;
    HttpWorkModel getPhotoUpdataModel;
    Gson gson = new Gson();

    @Override
    public void setLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ansewer_photo_detail);

        getPhotoUpdataModel = new GetHttpModelImpl(this);
    }

    @Override
    public void getview() {
        // Without extras nothing is loaded, and photoPos stays null for any later update request.
        bundle = this.getIntent().getExtras();
        if (bundle != null) {
            photoPos = bundle.getString("photoPos");
            photomean = bundle.getString("photomean");
            Glide.with(this).load(photomean).into(binding.ansewerPhotoDetailIv);
        }
    }

    @Override
    public void setview() {

    }

    public void updataPhoto(View view) {
        // photoPos is sent as the request parameter for the GET request.
        getPhotoUpdataModel.HttpWorkModelInfo(UrlTool.getGetPhotoUpdataPath(), new OnHttpListener() {
            @Override
            public void onSuccess(String data) {
                RequestStringInfo info = gson.fromJson(data, RequestStringInfo.class);
                // A false status or an error leaves the current image and the button as they were.
                if (info.isStatus()) {
                    Glide.with(AnsewerPhotoActivity.this).load(info.getValue()).into(binding.ansewerPhotoDetailIv);
                    binding.ansewerPhotoDetailBt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {

            }
        }, photoPos);
    }

    public void onBack(View view) {
        finish();
    }
}
