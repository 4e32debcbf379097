/*
 * Observer for a request answered with a BlackHasBean; on success it tells the presenter's current
 * WithdrawView that the operation is done.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.BlackHasBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class BindSuccessObserver extends BaseObserver {

    public BindSuccessObserver(WithdrawPresenter presenter, WithdrawView uiView) {
        super(uiView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        Intrinsics.checkNotNullParameter((BlackHasBean) o, "bean");
        presenter.target.onDone();
    }

    @Override
    public void showError(int code, String msg) {

    }


    /**
     * Holds the presenter so that onSuccess reaches whatever view is its target when the response
     * arrives.
     */
    public final WithdrawPresenter presenter;
}
