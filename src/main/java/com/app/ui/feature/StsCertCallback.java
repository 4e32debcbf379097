/*
 * Handles the STS certificate response for ItemPresenter. On success it takes the datas payload
 * and passes it to the presenter's target through showStsCert. Its error callback does nothing.
 */
package com.app.ui.feature;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;
import com.spring.sunflower.bean.STSCertBean;

public class StsCertCallback extends BaseObserver {

    public final ItemPresenter presenter;

    public StsCertCallback(ItemPresenter tPresenter, BaseView view) {
        super(view);
        this.presenter = tPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // Throws ClassCastException if the response is not an STSCertBean.
        STSCertBean.DatasBean datas = ((STSCertBean) o).getDatas();
        presenter.target.showStsCert(datas);
    }

    @Override
    public void showError(int code, String msg) {

    }
}
