/*
 * Handles a response from ItemPresenter's request. On success it tells the presenter's target
 * through onCommonSuccess, and on error it only logs the code and message.
 */
package com.app.ui.feature;

import android.util.Log;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;
import com.spring.sunflower.bean.CommonBean;

public class CapsuleCallback extends BaseObserver {

    public final ItemPresenter presenter;

    public CapsuleCallback(ItemPresenter tPresenter, BaseView view) {
        super(view);
        this.presenter = tPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the response is not a CommonBean.
        CommonBean t = (CommonBean) o;
        presenter.target.onCommonSuccess();
    }

    @Override
    public void showError(int code, String msg) {
        Log.e("msgmsgmsg", "" + code + "-" + msg);
    }
}
