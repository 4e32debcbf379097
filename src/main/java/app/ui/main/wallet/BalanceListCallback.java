package app.ui.main.wallet;

import com.spring.sunflower.bean.BalanceBean;

import app.torvera.home.base.BaseObserver;

public final class BalanceListCallback extends BaseObserver<BalanceBean> {
    public final BalancePresenter presenter;

    public BalanceListCallback(BalancePresenter presenter, BalanceView target) {
        super(target);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BalanceBean bean) {
        presenter.target.showBalanceList(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
