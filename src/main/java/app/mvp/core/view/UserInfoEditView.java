package app.mvp.core.view;

import app.main.common.core.RequestCallback;

/** UserInfoEditPresenter's view: one profile field was saved (member/update), or saving failed. */
public interface UserInfoEditView extends RequestCallback {
    void onUserInfoSaved();

    void onFinish();
}
