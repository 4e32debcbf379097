/*
 * Screen callbacks for an STS certificate result: one delivers its data, the other handles the
 * empty case.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.STSCertBean;

import app.mvp.core.base.BaseView;

public interface CertView extends BaseView {
    void showStsCert(STSCertBean.DatasBean dataBean);

    void showCertEmpty();
}
