/*
 * Serves as a Tencent IM SDK callback whose success and error methods both do nothing.
 */
package app.torvera.core.trypaflavine;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Tencent IM 操作回调，结果不做处理
 */
public final class LoggingImCallback implements V2TIMCallback {
    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess() {
    }
}
