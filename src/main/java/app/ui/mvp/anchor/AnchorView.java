/*
 * Callbacks through which presenters and observers update the profile screen: loaded data, follow
 * and block states, and the outcome of apply, block and remove actions. Only onVideoCallAllowed
 * has a default, an empty body, so a screen that skips it ignores an allowed call.
 */
package app.ui.mvp.anchor;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.AnchorGiftReceivedBean;
import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface AnchorView extends BaseView {

    /**
     * AnchorPresenter passes true only when the server's flag is exactly "1"; setFollowState is
     * decided the same way.
     */
    void setBlackState(boolean isBlack);

    void onBlackActionFailed();

    void showLabels(List<LabelBean.DatasBean> datas);

    void onBlackActionDone();

    void showGiftList(List<AnchorGiftReceivedBean.DatasBean> datas);

    void showAnchorDetail(AnchorDetailBean.DatasBean datas);

    void onApplySuccess();

    void setFollowState(boolean b);

    void onFollowActionDone();

    void onApplyFailed();

    void showError();

    void onRemoveDone();

    void onRemoveFailed();

    /** The apply-chat answer: the video call may start (PersonalDetailActivity's call button). */
    default void onVideoCallAllowed() {}
}
