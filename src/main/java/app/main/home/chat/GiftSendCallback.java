/*
 * Reports the result of a gift send to the presenter's view. On success, the returned money string
 * and the position given at construction go to onGiftSent; on failure, the error code and message
 * are shown as text.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.GiveGiftBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class GiftSendCallback extends BaseObserver {
    public final GiftPresenter presenter;
    public final int position;

    public GiftSendCallback(GiftPresenter presenter, int position, GiftView view) {
        super(view);
        this.presenter = presenter;
        // The position is not used here; it is passed back unchanged so the view knows which gift
        // was sent.
        this.position = position;
    }

    @Override
    public void onSuccess(Object t) {
        GiveGiftBean bean = (GiveGiftBean)t;
        Intrinsics.checkNotNullParameter(bean, "bean");
        GiftView giftView = this.presenter.target;
        String money = bean.getDatas().getData();
        // A null money string fails here with a message naming bean.datas.data, before reaching
        // the view.
        Intrinsics.checkNotNullExpressionValue(money, "bean.datas.data");
        giftView.onGiftSent(money, this.position);
    }

    @Override
    public void showError(int errCode, String msg) {
        this.presenter.target.showMessage("ErrCode:" + errCode + ",msg:" + msg);
    }
}
