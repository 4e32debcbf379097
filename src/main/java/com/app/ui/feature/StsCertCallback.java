package com.app.ui.feature;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;
import com.spring.sunflower.bean.STSCertBean;

public class StsCertCallback extends BaseObserver {

    public final ItemPresenter presenter;

    public StsCertCallback(ItemPresenter tPresenter, RequestCallback view) {
        super(view);
        this.presenter = tPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        STSCertBean.DatasBean datas = ((STSCertBean) o).getDatas();
        presenter.target.showStsCert(datas);
    }

    @Override
    public void showError(int code, String msg) {

    }
}
