/*
 * Process-wide application object that holds mutable state shared by screens and starts a
 * login-token check at launch. onCreate stores the singleton, configures the image loader, builds
 * the two token models and then calls validationToken. validationToken runs only when the stored
 * isLogin flag is true. It sends the saved user id and token, and when the server answers false it
 * calls upDataToken with the refresh token. upDataToken then either stores a new login record with
 * the returned token or sets isLogin to false.
 */
package cn.dalrabex.gary.base;

import android.app.Application;
import android.content.Context;

import cn.dalrabex.gary.base.model.OnValidationWorkListener;
import cn.dalrabex.gary.base.model.ValidationModel;
import cn.dalrabex.gary.base.model.ValidationModelImpl;
import cn.dalrabex.gary.base.model.bean.ValidationInfo;
import cn.dalrabex.gary.base.model.updatavalidationmodel.OnUpDataValidtionWorkListener;
import cn.dalrabex.gary.base.model.updatavalidationmodel.UpDataValidationModel;
import cn.dalrabex.gary.base.model.updatavalidationmodel.UpDataValidationWorkImpl;
import cn.dalrabex.gary.base.model.updatavalidationmodel.bean.DownDataValidtionInfo;
import cn.dalrabex.gary.base.model.updatavalidationmodel.bean.UpDataValidtionInfo;
import cn.dalrabex.gary.home.bean.RoomBean;
import cn.dalrabex.gary.okhttp.HeaderInfo;
import cn.dalrabex.gary.tools.SharedPrefUtility;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *  Application
 */

public class GaryApplication extends Application {
    /**
     * Set in onCreate, and read by getContext and getInstance, so both only work once onCreate has
     * run.
     */
    private static GaryApplication instance;
    public ArrayList<String> checkedList = new ArrayList<>();
    public int default_checked_counts = 5;
    public boolean isImmediately = false;
    public boolean isChangeType=false;
    public boolean isChooseTime=false;
    public String ChooseEndTime=null;
    public String ChooseStartTime=null;
    public String  isChooseRoomType="2";
    public List<RoomBean.ValueBean> valueBeanList =new ArrayList<>();
    public ValidationModel validationModel;
    public UpDataValidationModel upDataValidationModel;
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initImageLoader(this);
        // Both models must exist before validationToken runs, since it uses validationModel and,
        // through upDataToken, upDataValidationModel.
        validationModel = new ValidationModelImpl(this);
        upDataValidationModel = new UpDataValidationWorkImpl(this);
        validationToken();
    }

    public void setDefault_checked_counts(int counts) {
        this.default_checked_counts = counts;
    }

    /**
     * Returns true once the checked list holds at least default_checked_counts entries. With the
     * default of 5, a list of 5 items gives true and a list of 4 gives false.
     */
    public boolean isCheckedMax() {
        return default_checked_counts <= checkedList.size() ? true : false;
    }

    public void initImageLoader(Context context) {
        // Cache directory under the app's own storage; it is handed to the UnlimitedDiskCache
        // below.
        File cacheDir = StorageUtils.getOwnCacheDirectory(this,
                "icecream/Cache");

        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(
                context);
        // Decoded images kept in memory are limited to 480 by 800 pixels.
        config.memoryCacheExtraOptions(480, 800);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.threadPoolSize(3);
        config.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        // LIFO loads the most recently requested image first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.defaultDisplayImageOptions(DisplayImageOptions.createSimple());

        config.diskCache(new UnlimitedDiskCache(cacheDir));
        config.writeDebugLogs();
        ImageLoader.getInstance().init(config.build());
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static GaryApplication getInstance() {
        return instance;
    }

    public void validationToken() {
        Gson gson = new Gson();
        //验证token,如果已经登陆的话
        boolean isLogin = (boolean) SharedPrefUtility.getParam(this, "isLogin", false);
        if (isLogin) {
            String headerDate = (String) SharedPrefUtility.getParam(this, "loginData", "");
            // loginData holds a JSON HeaderInfo with the user id, token and refresh token.
            // headerInfo is final so the callback below can pass it on to upDataToken.
            final HeaderInfo headerInfo = gson.fromJson(headerDate, HeaderInfo.class);
            ValidationInfo validationInfo = new ValidationInfo(headerInfo.getUserId(), headerInfo.getToken());
            String jasonData = gson.toJson(validationInfo);
            validationModel.getPostvalidationInfo(new OnValidationWorkListener() {
                @Override
                public void onSuccess(boolean value) {
                    // A Value of false starts a refresh using the refresh token; true leaves the
                    // stored login data as it is.
                    if (!value) {
                        upDataToken(headerInfo);
                    }
                }

                // Errors are ignored, so a failed check leaves the stored login data unchanged.
                @Override
                public void onError(String text) {

                }
            }, jasonData);
        }
    }

    public void upDataToken(final HeaderInfo headerInfo) {
        final Gson gson = new Gson();
        UpDataValidtionInfo upDataValidtionInfo = new UpDataValidtionInfo(headerInfo.getUserId(), headerInfo.getRefreshToken());
        final String Data = gson.toJson(upDataValidtionInfo);
        upDataValidationModel.getPostUpDataValidationInfo(new OnUpDataValidtionWorkListener() {
            @Override
            public void onSuccess(DownDataValidtionInfo downDataValidtionInfo) {
                // The old record is removed first, so when getTokenType is false no loginData
                // remains and only isLogin set to false is stored.
                SharedPrefUtility.removeParam(GaryApplication.this, "loginData");
                if (downDataValidtionInfo.getTokenType()) {
                    // Keeps the stored user id and refresh token, with the returned token as the
                    // new token.
                    HeaderInfo headerInfo1=new HeaderInfo(headerInfo.getUserId(),downDataValidtionInfo.getToken(),headerInfo.getRefreshToken());
                    String data=gson.toJson(headerInfo1);
                    SharedPrefUtility.setParam(GaryApplication.this,"loginData",data);
                } else {
                    SharedPrefUtility.setParam(GaryApplication.this, "isLogin", false);
                }
            }

            // A failed refresh request leaves loginData and isLogin untouched.
            @Override
            public void onError(String text) {

            }
        }, Data);



    }
}
