/*
 * When the IM call it is passed to succeeds, tears down the SDK through V2TIMManager's unInitSDK;
 * onError takes no action.
 */
package app.main.common.core;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class SdkUninitCallback implements V2TIMCallback {

    public SdkUninitCallback(ImSdkHelper helper) {
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess() {
        V2TIMManager.getInstance().unInitSDK();
    }
}
