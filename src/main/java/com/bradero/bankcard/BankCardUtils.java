/*
 * Wraps a bank card recognition engine, used in the order init, any number of decode calls on NV21
 * frames, then release.
 */
package com.bradero.bankcard;

import com.wintone.bankcard.BankCardAPI;

public class BankCardUtils {

    public static BankCardAPI init() {
        BankCardAPI api = new BankCardAPI();
        api.WTInitCardKernal("", 0);
        return api;
    }

    public static String decode(BankCardAPI api, byte[] data, int width, int height) throws Exception {
        int[] pwidth = new int[4];
        char[] pResult = new char[30];
        int[] pResultConf=new int[1];
        int[] roi = new int[4];
        roi[0] = 0;
        roi[1] = 0;
        roi[2] = width;
        roi[3] = height;
        // The region of interest spans the full frame.
        api.WTSetROI(roi, width, height);
        // A non-zero return becomes an exception; otherwise the loop below keeps only the digits
        // of the 30-char buffer, so "6222 0200" gives "62220200".
        int ret = api.RecognizeNV21(data, width, height, pwidth, pResult, 30, pResultConf, new int[32000]);
        if(ret != 0) throw new Exception("failure");
        StringBuffer sb = new StringBuffer();
        for(char c : pResult) {
            if(c <'0' || c> '9') continue;
            sb.append(c);
        }
        return sb.toString();
    }

    public static void release(BankCardAPI api) {
        api.WTUnInitCardKernal();
    }
}
