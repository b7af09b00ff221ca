// Stand-in for the bank card OCR kernel (a native library): there is no card reader here, so nothing is ever recognised.
package com.wintone.bankcard;

public class BankCardAPI {

    private int[] roi;
    private boolean initialised;

    public int WTInitCardKernal(String path, int mode) {
        initialised = true;
        return 0;
    }

    public void WTSetROI(int[] roi, int width, int height) {
        this.roi = roi;
    }

    /** 0 = 识别成功；这里没有卡片可识别，恒返回 1 */
    public int RecognizeNV21(byte[] data, int width, int height, int[] pwidth, char[] result, int resultLen,
                             int[] resultConf, int[] buffer) {
        return 1;
    }

    public void WTUnInitCardKernal() {
        initialised = false;
    }
}
