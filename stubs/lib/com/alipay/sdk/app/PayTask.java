// Stand-in for the Alipay SDK's PayTask (billing): answers unpaid ("6001", cancelled); only a test in this package may switch it to paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** 只有同包的测试代码可设为 true */
    static volatile boolean paid;
    /** 已答复的支付次数（同包的测试代码读它，等支付线程答完） */
    static volatile int answered;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        answered++;
        return result;
    }
}
