/*
 * Shows the outcome of a payment and runs success hooks. getInstance (or create) keeps one shared
 * PayHelper and stores the given Activity in the static payActivity on every call, so the latest
 * caller's Activity is used. The payment result map arrives as a what=1 Message on handler, which
 * reads resultStatus and result, toasts the outcome and, on success, runs callback and then
 * onCloseListener.
 */
package solsavex.torvera.ub9c8uc74c.trypanolysis;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PayHelper {

    public static PayHelper instance;
    /**
     * Overwritten by each getInstance call; PayRunnable reads it when it starts a payment.
     */
    public static Activity payActivity;

    public interface PayCallback {
        void onSuccess();
    }

    public PayCallback callback;
    // DoorActivity's hook (a Kotlin lambda), run with callback after a successful payment
    public Function0<Unit> onCloseListener;

    public static PayHelper create(Activity activity) {
        return getInstance(activity);
    }

    public static PayHelper getInstance(Activity activity) {
        PayHelper.payActivity = activity;
        if (instance == null) {
            synchronized (PayHelper.class) {
                if (instance == null) {
                    instance = new PayHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Created with the current thread's looper when the shared instance is built, so results are
     * handled on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1, as sent by PayRunnable, is handled; other codes are ignored.
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultInfo = null;
                    String resultStatus = null;

                    if (resultMap != null) {
                        // Keys are matched by name, so the order of the map does not matter.
                        for (String key : resultMap.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = resultMap.get(key);
                                continue;
                            }
                            if (TextUtils.equals(key, "result")) {
                                resultInfo = resultMap.get(key);
                                continue;
                            }
                            if (TextUtils.equals(key, "memo")) {
                                String memo = resultMap.get(key);
                            }
                        }
                    }

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (resultStatus.equals("9000")) {
                        ToastUtils.showShort("支付成功");
                        // Hooks run only on 9000, callback before onCloseListener, each skipped
                        // when null; 8000 and the failure codes only show a toast.
                        if (callback!=null){
                            callback.onSuccess();
                        }
                        if (onCloseListener != null) {
                            onCloseListener.invoke();
                        }
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {
                            ToastUtils.showShort("正在处理中");
                        } else {
                            // 其他值就可以判断为支付失败
                            if (TextUtils.equals(resultStatus, "4000")) {
                                ToastUtils.showShort("订单支付失败");
                            } else if (TextUtils.equals(resultStatus, "6001")) {
                                ToastUtils.showShort("支付取消");
                            } else {
                                ToastUtils.showShort("支付失败");
                            }
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
