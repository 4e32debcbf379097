/*
 * Refreshes the LiveApplyPresenter's screen on success and shows its error state on failure. The
 * response body and the error details are not read.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.CommonBean;

public class RefreshCallback extends app.torvera.home.base.BaseObserver<CommonBean> {

    public final  LiveApplyPresenter presenter;

    public RefreshCallback(LiveApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonBean dataBean) {
        presenter.activity.refresh();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        presenter.activity.showError();
    }
}
