package core.mvp.ui.chat;

import com.spring.sunflower.bean.BlackHasBean;
import com.spring.sunflower.bean.CommonBean;
import com.spring.sunflower.bean.LabelBean;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;

/** The chat settings' requests: blacklist (has-black / add / remove), follow (check / set), report types. */
public class ChatCommentPresenter extends BasePresenter<ChatCommentView> {

    public ChatCommentPresenter(ChatCommentView view) {
        super(view);
    }

    /** Whether I (userId) have blacklisted otherUserId. */
    public void checkBlack(String otherUserId, String userId) {
        subscribe(settings.getBlackState(otherUserId, userId), new BaseObserver<BlackHasBean>(target) {
            @Override
            public void onSuccess(BlackHasBean bean) {
                target.onBlackStatus("1".equals(bean.getDatas().getData()));
            }

            @Override
            public void showError(int code, String errorMessage) {
            }
        });
    }

    public void setBlack(String otherUserId) {
        subscribe(settings.addBlack(otherUserId), new BaseObserver<CommonBean>(target) {
            @Override
            public void onSuccess(CommonBean bean) {
                target.onBlackAdded();
            }

            @Override
            public void showError(int code, String errorMessage) {
                target.onBlackAddFailed();
            }
        });
    }

    public void cancelBlack(String otherUserId) {
        subscribe(settings.cancelBlack(otherUserId), new BaseObserver<CommonBean>(target) {
            @Override
            public void onSuccess(CommonBean bean) {
                target.onBlackRemoved();
            }

            @Override
            public void showError(int code, String errorMessage) {
                target.onBlackRemoveFailed();
            }
        });
    }

    public void checkFollow(String otherUserId) {
        subscribe(settings.checkFollow(otherUserId), new BaseObserver<CommonBean>(target) {
            @Override
            public void onSuccess(CommonBean bean) {
                target.onFollowStatus("1".equals(bean.getDatas()));
            }

            @Override
            public void showError(int code, String errorMessage) {
            }
        });
    }

    /** op "1" follows, "0" unfollows. */
    public void setFollow(String otherUserId, String op) {
        subscribe(settings.follow(otherUserId, op), new BaseObserver<CommonBean>(target) {
            @Override
            public void onSuccess(CommonBean bean) {
                target.onFollowChanged();
            }

            @Override
            public void showError(int code, String errorMessage) {
                target.onFollowError();
            }
        });
    }

    /** system-dict/type: the report reasons ("accusationType"). */
    public void getLabels(String type) {
        subscribe(settings.getLabels(type), new BaseObserver<LabelBean>(target) {
            @Override
            public void onSuccess(LabelBean bean) {
                target.onAccusationTypes(bean.getDatas());
            }

            @Override
            public void showError(int code, String errorMessage) {
            }
        });
    }
}
