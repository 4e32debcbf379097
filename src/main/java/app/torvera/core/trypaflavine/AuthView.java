package app.torvera.core.trypaflavine;

import com.spring.sunflower.bean.STSCertBean;

import app.main.common.core.RequestCallback;

/** The real-person authentication screen: upload credentials, and the authentication's answer. */
public interface AuthView extends RequestCallback {
    void showCert(STSCertBean.DatasBean data);

    void showSuccess();

    void showFailure();
}
