package app.ui.main.wallet;

import com.spring.sunflower.bean.WeChatH5PayResultBean;

import app.torvera.home.base.BaseObserver;

public final class PayResultCallback extends BaseObserver<WeChatH5PayResultBean> {
    public final BalancePresenter presenter;

    public PayResultCallback(BalancePresenter presenter, BalanceView target) {
        super(target);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WeChatH5PayResultBean bean) {
        presenter.target.showPayResult(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
