package app.core.home.wallet;

import com.spring.sunflower.bean.STSCertBean;

import app.main.common.core.RequestCallback;

public interface StsCertView extends RequestCallback {

    void showLoading();

    void hideLoading();

    void showCert(STSCertBean.DatasBean bean);
}
