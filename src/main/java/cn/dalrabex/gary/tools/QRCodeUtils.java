/*
 * Builds a 400 by 400 QR code bitmap for a string with the app logo overlaid, returning null when
 * encoding fails.
 */
package cn.dalrabex.gary.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.dalrabex.gary.R;

import com.google.zxing.WriterException;

import java.io.IOException;
import java.io.InputStream;

public class QRCodeUtils {

    /**
     * 生成带logo的二维码Bitmap
     *
     * @param url 字符串内容
     * @param mc  上下文
     * @return 二维码Bitmap，失败时为null
     */
    public Bitmap takeQRCode(String url, Context mc) {
        Bitmap bitmap = null;
        // The raw logo stream is closed in the finally block whether encoding succeeds or throws,
        // and a close failure is only printed.
        InputStream logoStream = mc.getResources().openRawResource(R.drawable.logo);
        try {
            bitmap = CodeCreator.createQRCode(url, 400, 400, BitmapFactory.decodeStream(logoStream));
        } catch (WriterException e) {
            e.printStackTrace();
        } finally {
            try {
                logoStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bitmap == null) {
            bitmap = null;
        }
        return bitmap;
    }
}
