package app.torvera.home.tripaleolate;

import com.spring.sunflower.bean.STSCertBean;

import app.main.common.core.RequestCallback;

public interface CertView extends RequestCallback {

    void applyCertData(STSCertBean.DatasBean certData);

    void clearInput();

    void refresh();

    void setLoading(boolean loading);

    void showError();
}
