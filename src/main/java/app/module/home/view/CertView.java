package app.module.home.view;

/** CertPresenter's view: feature.CertView, and whether the user is blacklisted. */
public interface CertView extends app.mvp.module.feature.CertView {
    void showBlackList();

    void hideBlackList();
}
