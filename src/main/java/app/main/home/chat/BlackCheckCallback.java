/*
 * Converts a blacklist-check response into a flag on the ViewPresenter's screen. Errors are
 * ignored once the message is checked for null.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.BlackHasBean;

import kotlin.jvm.internal.Intrinsics;

public final class BlackCheckCallback extends app.torvera.home.base.BaseObserver<BlackHasBean> {
    public final  ViewPresenter presenter;
    public BlackCheckCallback(ViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BlackHasBean bean) {
        Intrinsics.checkNotNullParameter((Object)bean, "bean");
        // Any data other than the string "0", null included, counts as blacklisted: "0" gives
        // false and "1" gives true.
        presenter.activity.setBlacklisted(!Intrinsics.areEqual(((Object)"0")!=null?"0":null, bean.getDatas().getData()));
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "msg");
    }
}
