/*
 * Passes the datas part of a successful certificate response to the LiveApplyPresenter's screen
 * through applyCertData. Failures do nothing.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.STSCertBean;

public class CertCallback extends app.torvera.home.base.BaseObserver<STSCertBean> {


    public final  LiveApplyPresenter presenter;
    /**
     * The view goes to the base observer, while results reach the screen through
     * presenter.activity.
     */
    public CertCallback(LiveApplyPresenter presenter, app.mvp.core.base.BaseView view) {
        super(view);
        this.presenter = presenter;
    }


    @Override
    public void showError(int errorCode, String errorMsg) {

    }

    @Override
    public void onSuccess(STSCertBean bean) {
        STSCertBean.DatasBean datas = bean.getDatas();
        presenter.activity.applyCertData(datas);

    }

}
