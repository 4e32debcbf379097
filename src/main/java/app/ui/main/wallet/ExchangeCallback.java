package app.ui.main.wallet;

import com.spring.sunflower.bean.CommonBean;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import app.ui.main.base.BaseCallback;

public final class ExchangeCallback extends BaseCallback {
    public final BalancePresenter presenter;

    public ExchangeCallback(BalancePresenter balancePresenter, BalanceView target) {
        super(target);
        this.presenter = balancePresenter;
    }

    @Override
    public void onSuccess(Object bean) {
        CommonBean bean2 = (CommonBean) bean;
        uafb8uc900ud788_2.고요한(bean2, "bean");
        this.presenter.target.startPay(bean2.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
