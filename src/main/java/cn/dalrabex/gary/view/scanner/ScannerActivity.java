/*
 * Shows a camera scan screen: setLayout binds the layout, getview configures the scanner view, and
 * setview registers the callback that trims each decoded result, vibrates and returns non-empty
 * text to the caller. Resume and pause are forwarded to the scanner view so the camera follows the
 * activity lifecycle.
 */
package cn.dalrabex.gary.view.scanner;

import android.app.Service;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import cn.dalrabex.gary.R;
import cn.dalrabex.gary.base.BaseActivity;
import cn.dalrabex.gary.databinding.ActivityScannerBinding;

import com.bradero.scanner.Callback;
import com.bradero.scanner.IScanner;
import com.bradero.scanner.Result;

/**
 * 扫一扫页面
 */
public class ScannerActivity extends BaseActivity {

    ActivityScannerBinding binding;
    String scannerPath = "";
    /**
     * 扫一扫震动
     */
    private Vibrator vibrator;

    /**
     * 加载layout
     */
    @Override
    public void setLayout() {
        // binding is assigned here, and getview, setview, onResume and onPause all dereference it,
        // so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner);

        binding.scannerTitle.allTextname.setText("扫一扫");
    }

    /**
     * 初始化扫码
     */
    @Override
    public void getview() {
        binding.scannerSv.setShouldAdjustFocusArea(true);
        binding.scannerSv.setViewFinder(new ViewFinder(this));
        binding.scannerSv.setSaveBmp(true);
        binding.scannerSv.setRotateDegree90Recognition(true);
        binding.scannerSv.setEnableZBar(true);
        binding.scannerSv.setEnableZXing(true);
        binding.scannerSv.setScanner(new IScanner() {
            @Override
            public Result scan(byte[] data, int width, int height) throws Exception {
                return null;
            }
        });
    }

    /**
     * 监听
     */
    @Override
    public void setview() {

        binding.scannerSv.setCallback(new Callback() {
            @Override
            public void result(Result result) {
                // 取"结果："之后的内容
                scannerPath = result.toString().substring(result.toString().indexOf("果"));
                scannerPath = scannerPath.substring(scannerPath.indexOf("：") + 1);
                startVibrator();
                // Restarting after 2000 ms lets scanning continue when the trimmed text is empty
                // and the activity stays open.
                binding.scannerSv.restartPreviewAfterDelay(2000);
                if (!scannerPath.equals("")) {
                    Log.d("contenttext", "result: " + scannerPath);
                    Intent intent = new Intent();
                    intent.putExtra("CaptureIsbn", scannerPath);
                    // The caller receives result code 100 with the text under the extra key
                    // "CaptureIsbn".
                    setResult(100, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 扫一扫震动
     */
    private void startVibrator() {
        // The vibrator is fetched on the first scan and reused; onDestroy cancels and clears it.
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        }
        vibrator.vibrate(300);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.scannerSv.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.scannerSv.onPause();
    }

    @Override
    protected void onDestroy() {
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
        super.onDestroy();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void onClick(View view) {
    }

    /**
     * 返回键
     *
     * @param view
     */
    public void returnBack(View view) {
        finish();
    }
}
