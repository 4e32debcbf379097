/*
 * View contract that shows and hides a loading state and receives STS certificate data.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.STSCertBean;

import app.mvp.core.base.BaseView;

public interface StsCertView extends BaseView {

    void showLoading();

    void hideLoading();

    void showCert(STSCertBean.DatasBean bean);
}
