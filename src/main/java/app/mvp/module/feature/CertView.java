package app.mvp.module.feature;

import com.spring.sunflower.bean.STSCertBean;

import app.main.common.core.RequestCallback;

public interface CertView extends RequestCallback {
    void showStsCert(STSCertBean.DatasBean dataBean);

    void showCertEmpty();
}
