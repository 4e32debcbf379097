package app.main.home.chat;

import com.spring.sunflower.bean.ChatGiftBean;

import runtime.lang.checks.Preconditions;

import app.main.home.base.ApiCallback;

public final class GiftListCallback extends ApiCallback {
    public final GiftPresenter presenter;

    public GiftListCallback(GiftPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        ChatGiftBean bean = (ChatGiftBean)t;
        Preconditions.checkNotNullParameter(bean, "bean");
        ((GiftView) this.presenter.target).onGiftListLoaded(bean.getDatas());
    }

    @Override
    public void showError(int errCode, String msg) {
    }
}
