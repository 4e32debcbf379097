/*
 * Handles the account-money response for WithdrawPresenter. It unwraps the DatasBean and passes it
 * to the presenter's current view through showMoney.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.AccountMoneyBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class MoneyObserver extends BaseObserver {

    public MoneyObserver(WithdrawPresenter presenter, WithdrawView uiView) {
        super(uiView);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Object o) {
        AccountMoneyBean bean = (AccountMoneyBean) o;
        Intrinsics.checkNotNullParameter(bean, "bean");
        WithdrawView myView = presenter.target;
        AccountMoneyBean.DatasBean datas = bean.getDatas();
        // A response without datas throws NullPointerException here, so showMoney never receives
        // null.
        Intrinsics.checkNotNull(datas);
        myView.showMoney(datas);
    }

    public final WithdrawPresenter presenter;

}
