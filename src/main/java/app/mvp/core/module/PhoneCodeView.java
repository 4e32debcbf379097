package app.mvp.core.module;

import app.main.common.core.RequestCallback;

/**
 * The view of PhoneCodePresenter (phone + SMS code binding, the review-mode login): the code was
 * sent; the code was right and the phone is bound (onBound, as LoginByPhoneFruitActivity names it).
 */
public interface PhoneCodeView extends RequestCallback {
    void onBound();

    default void onCodeSent() {
    }

    default void onCodeVerified() {
        onBound();
    }
}
