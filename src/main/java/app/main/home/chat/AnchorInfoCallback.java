package app.main.home.chat;

import com.spring.sunflower.bean.AnchorDetailBean;

import runtime.lang.checks.Preconditions;

import app.main.home.base.ApiCallback;

public final class AnchorInfoCallback extends ApiCallback {
    public final GiftPresenter presenter;

    public AnchorInfoCallback(GiftPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        AnchorDetailBean bean = (AnchorDetailBean)t;
        Preconditions.checkNotNullParameter(bean, "bean");
        this.presenter.target.onAnchorInfo(bean.getDatas());
    }

    @Override
    public void showError(int errCode, String msg) {
    }
}
