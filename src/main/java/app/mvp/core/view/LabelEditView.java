package app.mvp.core.view;

import app.mvp.core.base.BaseView;

/** LabelEditPresenter's view: the labels were saved (member/update), or saving failed. */
public interface LabelEditView extends BaseView {
    void onUserInfoSaved();

    void onFinish();
}
