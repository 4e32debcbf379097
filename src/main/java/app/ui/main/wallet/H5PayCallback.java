package app.ui.main.wallet;

import com.spring.sunflower.bean.WeChatH5Bean;

import app.torvera.home.base.BaseObserver;

public final class H5PayCallback extends BaseObserver<WeChatH5Bean> {
    public final BalancePresenter presenter;

    public H5PayCallback(BalancePresenter presenter, BalanceView target) {
        super(target);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WeChatH5Bean bean) {
        presenter.target.startH5Pay(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
