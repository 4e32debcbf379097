package app.module.home.contract;

import app.mvp.core.view.UserInfoEditView;

/** The nickname screen: saved (onSave) or not (clearItems). */
public interface NicknameEditView extends UserInfoEditView {
    void onSave();

    void clearItems();

    @Override
    default void onUserInfoSaved() {
        onSave();
    }

    @Override
    default void onFinish() {
        clearItems();
    }
}
