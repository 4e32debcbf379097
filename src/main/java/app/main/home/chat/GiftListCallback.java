/*
 * Observer for the gift-list request. On success it casts the result to ChatGiftBean and passes
 * its datas to the presenter's target through onGiftListLoaded.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.ChatGiftBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class GiftListCallback extends BaseObserver {
    public final GiftPresenter presenter;

    public GiftListCallback(GiftPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        ChatGiftBean bean = (ChatGiftBean)t;
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.presenter.target.onGiftListLoaded(bean.getDatas());
    }

    @Override
    public void showError(int errCode, String msg) {
    }
}
