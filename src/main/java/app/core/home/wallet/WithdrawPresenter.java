package app.core.home.wallet;

import runtime.support.checks.RuntimeChecks;
import app.core.home.base.BasePresenter;

public final class WithdrawPresenter extends BasePresenter<WithdrawView> {

    public WithdrawPresenter(WithdrawView baseView) {
        super(baseView);
        RuntimeChecks.checkParameterNotNull(baseView, "baseView");
    }
}
