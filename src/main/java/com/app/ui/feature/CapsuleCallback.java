package com.app.ui.feature;

import android.util.Log;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;
import com.spring.sunflower.bean.CommonBean;

public class CapsuleCallback extends BaseObserver {

    public final ItemPresenter presenter;

    public CapsuleCallback(ItemPresenter tPresenter, RequestCallback view) {
        super(view);
        this.presenter = tPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        CommonBean t = (CommonBean) o;
        presenter.target.onCommonSuccess();
    }

    @Override
    public void showError(int code, String msg) {
        Log.e("msgmsgmsg", "" + code + "-" + msg);
    }
}
