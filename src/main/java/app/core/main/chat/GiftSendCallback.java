/*
 * Handles the reply to a gift send. On failure the view gets a message built from the code and
 * text, so code 5 with "x" gives "ErrCode=5::msg=x". On success it gets the reply's data and the
 * gift id stored at construction.
 */
package app.core.main.chat;

import com.spring.sunflower.bean.GiveGiftBean;

public class GiftSendCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;
    public final int giftId;

    public GiftSendCallback(LiveChatPresenter presenter, int giftId) {
        super(presenter.target); // a balance too low ("-2") opens the recharge dialog
        this.presenter = presenter;
        this.giftId = giftId;
    }

    @Override
    public void showError(int code, String message) {
        presenter.target.onGiftSendFailed("ErrCode=" + code + "::msg=" + message);
    }

    @Override
    public void onSuccess(Object o) {
        GiveGiftBean giveGiftBean = (GiveGiftBean) o;
        presenter.target.onGiftSent(giveGiftBean.getDatas().getData(), this.giftId);
    }
}
