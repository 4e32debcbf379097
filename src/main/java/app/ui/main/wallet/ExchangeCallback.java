/*
 * Handles an exchange response for BalancePresenter by passing its datas value to startPay on the
 * presenter's current view; error callbacks are overridden with an empty body.
 */
package app.ui.main.wallet;

import com.spring.sunflower.bean.CommonBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class ExchangeCallback extends BaseObserver {
    public final BalancePresenter presenter;

    public ExchangeCallback(BalancePresenter balancePresenter, BalanceView target) {
        super(target);
        this.presenter = balancePresenter;
    }

    @Override
    public void onSuccess(Object bean) {
        CommonBean bean2 = (CommonBean) bean;
        Intrinsics.checkNotNullParameter(bean2, "bean");
        // datas is passed on without a null check, unlike in AccountCallback.
        this.presenter.target.startPay(bean2.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
