package app.ui.main.wallet;

import app.ui.main.base.BasePresenter;

public final class BalancePresenter extends BasePresenter<BalanceView> {
    public BalancePresenter(BalanceView view) {
        super(view);
    }
}
