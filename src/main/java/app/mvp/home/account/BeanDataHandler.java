package app.mvp.home.account;

import com.spring.sunflower.bean.CommonBean;

import app.ui.home.base.ResultCallback;

public final class BeanDataHandler extends ResultCallback {
    public final PaymentPresenter presenter;

    @Override
    public void onSuccess(Object data) {
        CommonBean commonBean = (CommonBean) data;
        trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2.고요한(commonBean, "bean");
        presenter.target.showData(commonBean.getDatas());
    }

    @Override
    public void showError(int errCode, String err) {

    }

    public BeanDataHandler(PaymentPresenter presenter, PaymentView view) {
        super(view);
        this.presenter = presenter;
    }
}
