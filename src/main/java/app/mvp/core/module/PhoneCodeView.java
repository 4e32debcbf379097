package app.mvp.core.module;

import app.mvp.core.base.BaseView;

/**
 * The view of PhoneCodePresenter (phone + SMS code binding, the review-mode login): the code was
 * sent; the code was right and the phone is bound (onBound, as LoginByPhoneFruitActivity names it).
 */
public interface PhoneCodeView extends BaseView {
    void onBound();

    default void onCodeSent() {
    }

    default void onCodeVerified() {
        onBound();
    }
}
