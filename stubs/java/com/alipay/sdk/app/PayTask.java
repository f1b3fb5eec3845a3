// Stand-in for the Alipay SDK's PayTask (billing, not served): payV2 answers unpaid (6001) unless a test sets another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /**
     * The order and the loading flag are ignored; the real SDK runs a payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** Tests only. */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }
}
