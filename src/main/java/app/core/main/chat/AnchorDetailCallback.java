/*
 * Handles the reply to an anchor-detail request for LiveChatPresenter: errors are ignored, and on
 * success the bean's data is passed to the presenter view's onAnchorDetail.
 */
package app.core.main.chat;

import com.spring.sunflower.bean.AnchorDetailBean;

public class AnchorDetailCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;

    public AnchorDetailCallback(LiveChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Object o) {
        AnchorDetailBean anchorDetailBean = (AnchorDetailBean) o;
        presenter.target.onAnchorDetail(anchorDetailBean.getDatas());
    }
}
