package app.module.main.anchor;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.ui.mvp.anchor.AnchorView;

/** AnchorPresenter's view under the names AnchorInfoActivity implements. */
public interface AnchorInfoView extends AnchorView {
    void onBlackSuccess();

    void onBlackFailed();

    void onUnblackSuccess();

    void onUnblackFailed();

    void showReportTypes(List<LabelBean.DatasBean> types);

    default void onBlackActionDone() { onBlackSuccess(); }

    default void onBlackActionFailed() { onBlackFailed(); }

    default void onRemoveDone() { onUnblackSuccess(); }

    default void onRemoveFailed() { onUnblackFailed(); }

    default void showLabels(List<LabelBean.DatasBean> datas) { showReportTypes(datas); }
}
