/*
 * Receives an account response for BalancePresenter and hands its data section to a view; the view
 * updated is read from presenter.target when the response arrives, not the one given to the
 * constructor.
 */
package app.ui.main.wallet;

import com.spring.sunflower.bean.AccountBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class AccountCallback extends BaseObserver {
    public final BalancePresenter presenter;

    public AccountCallback(BalancePresenter balancePresenter, BalanceView target) {
        super(target);
        this.presenter = balancePresenter;
    }

    @Override
    public void onSuccess(Object bean) {
        AccountBean accountBean = (AccountBean) bean;
        Intrinsics.checkNotNullParameter(accountBean, "bean");
        BalanceView target = presenter.target;
        AccountBean.DatasBean datas = accountBean.getDatas();
        // A response without datas throws here, so showAccount never receives null.
        Intrinsics.checkNotNull(datas);
        target.showAccount(datas);
    }

    @Override
    public void showError(int code, String msg) {
    }
}
