// Stand-in for the zxing camera scanner screen: decodes the QR image named by setting gary.qr and returns RESULT_OK with extra "CaptureIsbn" = its text.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

public class CaptureActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap frame = QrImage.load();
        String text = frame == null ? null : QrImage.decode(frame);
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra("CaptureIsbn", text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
