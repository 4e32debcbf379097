package app.ui.main.wallet;

import com.spring.sunflower.bean.AccountBean;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import app.ui.main.base.BaseCallback;

public final class AccountCallback extends BaseCallback {
    public final BalancePresenter presenter;

    public AccountCallback(BalancePresenter balancePresenter, BalanceView target) {
        super(target);
        this.presenter = balancePresenter;
    }

    @Override
    public void onSuccess(Object bean) {
        AccountBean accountBean = (AccountBean) bean;
        uafb8uc900ud788_2.고요한(accountBean, "bean");
        BalanceView target = presenter.target;
        AccountBean.DatasBean datas = accountBean.getDatas();
        uafb8uc900ud788_2.끝까지(datas);
        target.showAccount(datas);
    }

    @Override
    public void showError(int code, String msg) {
    }
}
