/*
 * Reads a whole file into memory as unwrapped Base64, and derives an image MIME type from a path's
 * extension.
 */
package cn.dalrabex.gary.tools;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

/**
 * 上传图片用: 文件转 Base64, 按扩展名给出图片的 MIME 类型
 */
public class UpPhotoUtils {

    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        byte[] buffer = new byte[(int) file.length()];
        int read = 0;
        // read may return fewer bytes than asked, so the loop runs until the buffer is full or the
        // stream ends.
        while (read < buffer.length) {
            int n = inputFile.read(buffer, read, buffer.length - read);
            if (n < 0) break;
            read += n;
        }
        inputFile.close();
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

    public static String PhotoType(String path) {
        // With no dot, lastIndexOf gives -1 and the whole path becomes the extension; "a.JPG"
        // gives image/jpeg, "b.png" gives image/png.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        if (ext.equals("jpg") || ext.equals("jpeg")) {
            return "image/jpeg";
        }
        return "image/" + ext;
    }
}
