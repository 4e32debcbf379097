package com.app.core.presenter;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AnchorGiftReceivedBean;
import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.ui.mvp.anchor.AnchorView;

/** AnchorPresenter's view under the names PersonalDetailActivity implements. */
public interface AnchorDetailView extends AnchorView {
    void onAnchorDetail(AnchorDetailBean.DatasBean anchorDetailBean);

    void onGiftReceived(List<AnchorGiftReceivedBean.DatasBean> list);

    void onFollowState(boolean isFollowed);

    void onBlockState(boolean blocked);

    void onFollowSuccess();

    void onBlockSuccess();

    void onBlockFailed();

    void onUnblockSuccess();

    void onUnblockFailed();

    void onReportTypes(List<LabelBean.DatasBean> data);

    void onAccostSuccess();

    void onVideoCallAllowed();

    void onVideoCallFailed();

    default void showAnchorDetail(AnchorDetailBean.DatasBean datas) { onAnchorDetail(datas); }

    default void showGiftList(List<AnchorGiftReceivedBean.DatasBean> datas) { onGiftReceived(datas); }

    default void setFollowState(boolean b) { onFollowState(b); }

    default void setBlackState(boolean isBlack) { onBlockState(isBlack); }

    default void onFollowActionDone() { onFollowSuccess(); }

    default void onBlackActionDone() { onBlockSuccess(); }

    default void onBlackActionFailed() { onBlockFailed(); }

    default void onRemoveDone() { onUnblockSuccess(); }

    default void onRemoveFailed() { onUnblockFailed(); }

    default void showLabels(List<LabelBean.DatasBean> datas) { onReportTypes(datas); }

    default void onApplySuccess() { onAccostSuccess(); }

    default void onApplyFailed() {}

    default void showError() {}
}
