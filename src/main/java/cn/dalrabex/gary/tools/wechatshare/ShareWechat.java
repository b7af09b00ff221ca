/*
 * Draws the app icon into a 120x120 bitmap and encodes it as JPEG, lowering the quality in steps
 * of 10 until the bytes fit in 32 KB or the quality reaches 10.
 */
package cn.dalrabex.gary.tools.wechatshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享用: 应用图标的缩略图 (微信要求 thumbData 小于 32K)
 */
public class ShareWechat {

    private static final int THUMB_SIZE = 120;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    public byte[] getThumbData(Context context) {
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        Bitmap thumb = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(thumb);
        icon.setBounds(0, 0, THUMB_SIZE, THUMB_SIZE);
        icon.draw(canvas);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;
        // Qualities tried are 100, 90, and so on down to 10, so at most ten encodes; at 10 the
        // bytes are returned whatever their size.
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, output);
        //超过 32K 时降低质量重新压缩
        while (output.size() > THUMB_MAX_BYTES && quality > 10) {
            output.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, output);
        }
        // Recycled only after the last compress, because the loop re-encodes the same bitmap.
        thumb.recycle();
        return output.toByteArray();
    }
}
