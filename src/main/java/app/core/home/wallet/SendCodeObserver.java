/*
 * Observer for an AuthCodeBean send-code request that holds no presenter. On success it only casts
 * the response, and on error it only checks that msg is non-null.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.AuthCodeBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class SendCodeObserver extends BaseObserver {

    public SendCodeObserver(WithdrawView uiView) {
        super(uiView);
    }


    @Override
    public void showError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onSuccess(Object o) {
        AuthCodeBean authCodeBean = (AuthCodeBean) o;
    }
}
