/*
 * Receives a gift-list response for a chat presenter and passes its data list to the presenter's
 * view; error reports are dropped.
 */
package app.core.main.chat;

import com.spring.sunflower.bean.ChatGiftBean;

public class GiftListCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;

    @Override
    public void showError(int code, String msg) {
    }

    public GiftListCallback(LiveChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // The cast is unchecked, so any other payload type throws ClassCastException.
        ChatGiftBean chatGiftBeans = (ChatGiftBean) o;
        LiveChatView view = presenter.target;
        view.showGiftList(chatGiftBeans.getDatas());
    }
}
