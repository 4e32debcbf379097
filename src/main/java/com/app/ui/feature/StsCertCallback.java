package com.app.ui.feature;

import com.app.ui.base.BaseObserver;
import com.app.ui.base.BaseView;
import com.spring.sunflower.bean.STSCertBean;

public class StsCertCallback extends BaseObserver {

    public final ItemPresenter presenter;

    public StsCertCallback(ItemPresenter tPresenter, BaseView view) {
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
