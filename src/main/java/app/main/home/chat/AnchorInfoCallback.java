/*
 * Hands a successful anchor-detail response to the presenter's view through onAnchorInfo;
 * showError has an empty body, so failures produce nothing.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.AnchorDetailBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class AnchorInfoCallback extends BaseObserver {
    public final GiftPresenter presenter;

    public AnchorInfoCallback(GiftPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast throws ClassCastException if the result is not an AnchorDetailBean.
        AnchorDetailBean bean = (AnchorDetailBean)t;
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.presenter.target.onAnchorInfo(bean.getDatas());
    }

    @Override
    public void showError(int errCode, String msg) {
    }
}
