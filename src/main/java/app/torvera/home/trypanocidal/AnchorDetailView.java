package app.torvera.home.trypanocidal;

import com.spring.sunflower.bean.AnchorDetailBean;

import app.mvp.core.base.BaseView;

/** View of MainPresenterHolder: a member's details (member/show-detail) arrived. */
public interface AnchorDetailView extends BaseView {
    void onAnchorDetailLoaded(AnchorDetailBean.DatasBean bean);

    default void onError(String message) {
        showMessage(message);
    }
}
