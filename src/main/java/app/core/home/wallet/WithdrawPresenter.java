/*
 * Presenter bound to a WithdrawView that sends no requests of its own. MoneyObserver,
 * RefreshObserver and BindSuccessObserver reach the view through its target.
 */
package app.core.home.wallet;

import kotlin.jvm.internal.Intrinsics;
import app.ui.main.base.BasePresenter;

public final class WithdrawPresenter extends BasePresenter<WithdrawView> {

    public WithdrawPresenter(WithdrawView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
