package com.app.ui.feature;

import com.spring.sunflower.bean.STSCertBean;

import app.mvp.core.base.BaseView;

/** The report screen as ItemPresenter's callbacks see it: upload credentials, then the report stored. */
public interface ItemView extends BaseView {
    void showStsCert(STSCertBean.DatasBean datas);

    void onCommonSuccess();
}
