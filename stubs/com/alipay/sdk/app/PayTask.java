// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), BILLING: it ANSWERS UNPAID - payV2 returns resultStatus "6001" (user cancelled), never "9000"; only a test may change that by setting PayTask.resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** What payV2 answers: "6001" (cancelled, unpaid). Only a test's own code may set another status. */
    public static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "用户中途取消");
        return result;
    }
}
