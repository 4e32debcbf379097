/*
 * Callback for an IM logout request.
 */
package app.main.ui.base;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class LogoutCallback implements V2TIMCallback {
    public LogoutCallback(BaseMvpFragment fragment) {
    }

    @Override
    public void onSuccess() {
        // Once logout succeeds the whole IM SDK is shut down, so initSDK must run again before any
        // later IM call.
        V2TIMManager.getInstance().unInitSDK();
    }

    @Override
    public void onError(int code, String desc) {

    }
}
