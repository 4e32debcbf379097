/*
 * On a successful BlackHasBean response, asks the presenter's current WithdrawView to refresh its
 * balance; the response content itself is not read.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.BlackHasBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class RefreshObserver extends BaseObserver {

    public RefreshObserver(WithdrawPresenter presenter, WithdrawView uiView) {
        super(uiView);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // On error only msg is checked, and a null msg throws.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    @Override
    public void onSuccess(Object o) {
        BlackHasBean blackHasBean = (BlackHasBean) o;
        presenter.target.refreshBalance();
    }

    // Properties
    public final WithdrawPresenter presenter;

}
