/*
 * Copies the resultStatus, result and memo entries out of a raw result map. Other keys are
 * ignored, and a null map leaves all three null.
 */
package cn.dalrabex.gary.tools.pay;

import java.util.Map;

/**
 * 支付宝 payV2 的返回结果: resultStatus (9000 为成功), result, memo
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (key.equals("resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (key.equals("result")) {
                result = rawResult.get(key);
            } else if (key.equals("memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Missing values print as null, e.g. resultStatus={9000};memo={null};result={...}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
