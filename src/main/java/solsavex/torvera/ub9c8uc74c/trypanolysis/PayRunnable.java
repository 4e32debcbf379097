/*
 * Runs an Alipay payment for orderInfo and hands the result map to PayHelper's handler as a what=1
 * Message.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayRunnable implements Runnable {

    public final PayHelper helper;
    public final String orderInfo;

    public PayRunnable(PayHelper helper, String orderInfo) {
        this.helper = helper;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 blocks until paying ends, so run this off the main thread.
        PayTask alipay = new PayTask(PayHelper.payActivity);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        helper.handler.sendMessage(msg);
    }
}
