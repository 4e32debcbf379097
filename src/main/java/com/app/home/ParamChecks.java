package com.app.home;

import com.spring.sunflower.bean.HelloBean;
import com.spring.sunflower.bean.NewGiftBagBean;
import com.spring.sunflower.bean.SignInBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** The main screen (MainActivity) as its presenter sees it: the home popups. */
public interface ParamChecks extends BaseView {
    void onHelloPageShown();

    void onHelloListLoaded(List<HelloBean.DatasBean> datasBeans);

    void onHelloSent();

    void onHelloFailed();

    void onSignInRequired();

    void onSignInSuccess(SignInBean.DatasBean dataBean);

    void onSignInFailed(String msg);

    void onSignInDismissed();

    void onNewGiftLoaded(NewGiftBagBean.DatasBean dataBean);

    void onNewGiftDismissed();

    // the same callbacks under the names GiftBagCallback and SignInCallback call
    default void showGiftBag(NewGiftBagBean.DatasBean dataBean) {
        onNewGiftLoaded(dataBean);
    }

    default void hideGiftBag() {
        onNewGiftDismissed();
    }

    default void showSignIn(SignInBean.DatasBean dataBean) {
        onSignInSuccess(dataBean);
    }

    default void showSignInError(String msg) {
        onSignInFailed(msg);
    }
}
