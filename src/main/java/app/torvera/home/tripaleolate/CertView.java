/*
 * View contract that a certificate presenter drives: applying STS cert data, clearing input,
 * refreshing, loading state and errors.
 */
package app.torvera.home.tripaleolate;

import com.spring.sunflower.bean.STSCertBean;

import app.mvp.core.base.BaseView;

public interface CertView extends BaseView {

    void applyCertData(STSCertBean.DatasBean certData);

    void clearInput();

    void refresh();

    void setLoading(boolean loading);

    void showError();
}
