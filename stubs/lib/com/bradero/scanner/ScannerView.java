// Stand-in for the scanner library's camera view: its "camera" sees the image named by setting gary.qr; each frame goes to the set IScanner, then to ZXing when enabled.
package com.bradero.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.client.android.QrImage;

public class ScannerView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IScanner scanner;
    private Callback callback;
    private boolean enableZXing;
    /**
     * These four flags are stored but nothing in this stub reads them, so the ZBar, focus-area,
     * bitmap-saving and rotation options have no effect here, unlike in the library's view.
     */
    private boolean enableZBar;
    private boolean shouldAdjustFocusArea;
    private boolean saveBmp;
    private boolean rotateDegree90Recognition;
    private boolean previewing;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!previewing) {
                return;
            }
            // Each post tries one image only and never posts itself again, so when nothing is
            // decoded no further try happens until onResume or restartPreviewAfterDelay, unlike a
            // camera view that keeps decoding frames.
            Bitmap image = QrImage.load();
            if (image == null) {
                return;
            }
            Result result = null;
            if (scanner != null) {
                try {
                    result = scanner.scan(QrImage.luminance(image), image.getWidth(), image.getHeight());
                } catch (Exception e) {
                    result = null;
                }
            }
            if (result == null && enableZXing) {
                String text = QrImage.decode(image);
                result = text == null ? null : new Result(text);
            }
            if (result != null) {
                // 识别到一次即停，restartPreviewAfterDelay 再开始
                previewing = false;
                if (callback != null) {
                    callback.result(result);
                }
            }
        }
    };

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldAdjustFocusArea(boolean b) {
        shouldAdjustFocusArea = b;
    }

    /** 取景框画在预览之上 */
    public void setViewFinder(View viewFinder) {
        addView(viewFinder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setSaveBmp(boolean b) {
        saveBmp = b;
    }

    public void setRotateDegree90Recognition(boolean b) {
        rotateDegree90Recognition = b;
    }

    public void setEnableZBar(boolean b) {
        enableZBar = b;
    }

    public void setEnableZXing(boolean b) {
        enableZXing = b;
    }

    public void setScanner(IScanner scanner) {
        this.scanner = scanner;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void onResume() {
        previewing = true;
        handler.removeCallbacks(frame);
        handler.post(frame);
    }

    public void onPause() {
        previewing = false;
        handler.removeCallbacks(frame);
    }

    public void restartPreviewAfterDelay(long delayMs) {
        handler.removeCallbacks(frame);
        previewing = true;
        handler.postDelayed(frame, delayMs);
    }
}
