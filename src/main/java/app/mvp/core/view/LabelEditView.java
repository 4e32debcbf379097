package app.mvp.core.view;

import app.main.common.core.RequestCallback;

/** LabelEditPresenter's view: the labels were saved (member/update), or saving failed. */
public interface LabelEditView extends RequestCallback {
    void onUserInfoSaved();

    void onFinish();
}
