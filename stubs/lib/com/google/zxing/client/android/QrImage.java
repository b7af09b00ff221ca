// Stand-in for what the camera sees when scanning: the image file named by setting gary.qr, decoded with zxing core.
package com.google.zxing.client.android;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public final class QrImage {

    public static final String SETTING = "gary.qr";

    private QrImage() {
    }

    /** 镜头前的画面：设置 gary.qr 指向的图片；没有时为 null */
    public static Bitmap load() {
        String path = System.getProperty(SETTING);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public static int[] pixels(Bitmap bitmap) {
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }

    /** 画面的亮度（NV21 的 Y 平面） */
    public static byte[] luminance(Bitmap bitmap) {
        int[] px = pixels(bitmap);
        // Only the width×height Y plane is built here, whereas a real NV21 camera frame also
        // carries a half-size interleaved VU plane after it (w×h×3/2 bytes in all).
        byte[] y = new byte[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            y[i] = (byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
        }
        return y;
    }

    /** 识别画面中的二维码，识别不出为 null */
    public static String decode(Bitmap bitmap) {
        try {
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels(bitmap));
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
