package app.torvera.core.trypaflavine;

import com.spring.sunflower.bean.STSCertBean;

import app.mvp.core.base.BaseView;

/** The real-person authentication screen: upload credentials, and the authentication's answer. */
public interface AuthView extends BaseView {
    void showCert(STSCertBean.DatasBean data);

    void showSuccess();

    void showFailure();
}
