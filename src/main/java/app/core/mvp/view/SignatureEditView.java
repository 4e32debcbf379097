package app.core.mvp.view;

import app.mvp.core.view.UserInfoEditView;

/** The self-introduction screen: saved (onSaveSuccess) or not (clearItems). */
public interface SignatureEditView extends UserInfoEditView {
    void onSaveSuccess();

    void clearItems();

    @Override
    default void onUserInfoSaved() {
        onSaveSuccess();
    }

    @Override
    default void onFinish() {
        clearItems();
    }
}
