package core.mvp.ui.chat;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** View of the chat settings (ChatCommentActivity): blacklist, follow and report types. */
public interface ChatCommentView extends BaseView {
    void onAccusationTypes(List<LabelBean.DatasBean> accusationTypes);

    void onBlackRemoved();

    void onBlackAdded();

    void onBlackRemoveFailed();

    void onBlackAddFailed();

    void onBlackStatus(boolean flag);

    void onFollowStatus(boolean flag);

    void onFollowChanged();

    void onFollowError();
}
