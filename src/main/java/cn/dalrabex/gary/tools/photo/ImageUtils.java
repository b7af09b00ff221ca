/*
 * Resolves the folder for camera pictures and creates it if needed. It prefers the app's external
 * Pictures folder and falls back to a Pictures subfolder under internal files when external
 * storage returns null.
 */
package cn.dalrabex.gary.tools.photo;

import android.content.Context;
import android.os.Environment;

import cn.dalrabex.gary.base.GaryApplication;

import java.io.File;

/**
 * 图片路径工具
 */
public class ImageUtils {

    /**
     * 拍照图片存放的目录（应用自己的图片目录，没有外部存储时用内部目录）
     */
    public static String getCameraPath() {
        Context context = GaryApplication.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
