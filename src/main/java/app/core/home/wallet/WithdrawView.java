package app.core.home.wallet;

import com.spring.sunflower.bean.AccountMoneyBean;

import app.mvp.core.base.BaseView;

/** The withdrawal screen: the money that can be withdrawn, the application sent, the phone bound. */
public interface WithdrawView extends BaseView {
    void onAccountLoaded(AccountMoneyBean.DatasBean bean);

    void onWithdrawSubmitted();

    void onDone();

    // the same callbacks under the names the observers call
    default void showMoney(AccountMoneyBean.DatasBean bean) { onAccountLoaded(bean); }

    default void refreshBalance() { onWithdrawSubmitted(); }
}
