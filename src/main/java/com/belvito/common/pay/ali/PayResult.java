/*
 * Copies the three fields that an Alipay payV2 result map carries (resultStatus, result and memo)
 * into strings. Other keys are ignored, and a missing key leaves its field null, so a caller
 * testing for "9000" treats a missing status as failure.
 */
package com.belvito.common.pay.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 map）：resultStatus 为 9000 表示支付成功
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves every field null, so every getter returns null.
        if (rawResult == null) {
            return;
        }
        // Each field takes the value stored under its exact key name; if a key is repeated in the
        // loop, the last value read wins.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Used only for logging; null fields are printed as the text null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
