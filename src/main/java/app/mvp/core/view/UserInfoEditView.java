package app.mvp.core.view;

import app.mvp.core.base.BaseView;

/** UserInfoEditPresenter's view: one profile field was saved (member/update), or saving failed. */
public interface UserInfoEditView extends BaseView {
    void onUserInfoSaved();

    void onFinish();
}
