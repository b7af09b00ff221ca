/*
 * Starts the camera or the in-app picker for a result. goCamera records a millisecond timestamp as
 * picName, so after result 800 the caller can rebuild the photo path with getPicName. A second
 * goCamera call overwrites it.
 */
package cn.dalrabex.gary.tools.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照（请求码800）和从相册选择（请求码600）
 */
public class GetPhoto {

    private String picName;

    /**
     * 打开相机，照片存为 ImageUtils.getCameraPath()/picName.jpg
     */
    public void goCamera(Activity activity) {
        picName = String.valueOf(System.currentTimeMillis());
        File file = new File(ImageUtils.getCameraPath(), picName + ".jpg");
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".photo.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 800);
    }

    /**
     * 打开图片选择页：选中的图片路径放进GaryApplication.checkedList，返回RESULT_OK
     */
    public void selectClick(Activity activity, ArrayList<String> list) {
        activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class), 600);
    }

    public String getPicName() {
        return picName;
    }
}
