/*
 * Observer for requests whose reply needs no follow-up: success only casts the result to
 * CommonBean, and an error only checks that the message is non-null.
 */
package app.torvera.home;

import com.spring.sunflower.bean.CommonBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class CommonCallback extends BaseObserver {
    @Override
    public void onSuccess(Object o) {
        CommonBean bean = (CommonBean) o;
    }

    @Override
    public void showError(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
