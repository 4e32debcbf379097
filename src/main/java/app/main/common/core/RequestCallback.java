package app.main.common.core;

public interface RequestCallback {

    void onRefresh();

    void hideLoading();

    void showLoading();

    void onRequestFailed(int errorCode, String errorMessage);

    void showMessage(String text);

    void onNotLoggedIn();

    void onBalanceInsufficient();

    void showTip(String text);
}
