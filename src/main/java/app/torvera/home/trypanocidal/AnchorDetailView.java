package app.torvera.home.trypanocidal;

import com.spring.sunflower.bean.AnchorDetailBean;

import app.main.common.core.RequestCallback;

/** View of MainPresenterHolder: a member's details (member/show-detail) arrived. */
public interface AnchorDetailView extends RequestCallback {
    void onAnchorDetailLoaded(AnchorDetailBean.DatasBean bean);

    default void onError(String message) {
        showMessage(message);
    }
}
