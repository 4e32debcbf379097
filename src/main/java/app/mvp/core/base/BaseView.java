/*
 * Lets a screen implement only the view callbacks it needs, since every method has an empty or
 * forwarding default. Forwarding chains let a screen override either name. For example,
 * onNotLoggedIn calls onLoginExpired, which in turn calls onTokenInvalid.
 */
package app.mvp.core.base;

public interface BaseView {

    default void onRefresh() {}

    default void hideLoading() {}

    default void showLoading() {}

    default void onRequestFailed(int errorCode, String errorMessage) { onFailure(errorCode, errorMessage); }

    default void showMessage(String text) {}

    default void onNotLoggedIn() { onLoginExpired(); }

    default void onBalanceInsufficient() { showBalanceInsufficient(); }

    default void showTip(String text) {}

    // the same view contract under the names the screens implement
    default void onFailure(int code, String msg) {}

    default void onLoginExpired() { onTokenInvalid(); }

    default void onTokenInvalid() {}

    default void showBalanceInsufficient() { showBalanceNotEnough(); }

    default void showBalanceNotEnough() {}

    /**
     * Because dismissLoading forwards to hideLoading, overriding hideLoading covers both calls.
     */
    default void dismissLoading() { hideLoading(); }

    default void showEmpty() {}

    default void showError(String error) {}

    default void onLoadFailed(String msg) {}

    default void onRequestEnd() {}
}
