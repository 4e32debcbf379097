/*
 * Sets the loading state of the LiveApplyPresenter's screen from three inputs: the response, the
 * user's verification and the tag fixed at construction.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.CommonBean;

import app.main.ui.base.TrypApplication;
import app.main.home.util.AuthUtils;

public class TagCheckCallback extends app.torvera.home.base.BaseObserver<CommonBean> {

    public final  LiveApplyPresenter presenter;
    public final String tag;

    public TagCheckCallback(LiveApplyPresenter presenter, String tag) {
        this.presenter = presenter;
        this.tag = tag;
    }

    @Override
    public void onSuccess(CommonBean bean) {
        String data = bean.getDatas();
        // For an unverified user, loading turns on when datas is "1" and off otherwise. For a
        // verified user, loading turns off only for tag "10001".
        if (!AuthUtils.isVerified(TrypApplication.appContext)) {
            if ("1".equals(data)) {
                presenter.activity.setLoading(true);
                return;
            }
        } else if (!tag.equals("10001")) {
            return;
        }

        presenter.activity.setLoading(false);
    }



    @Override
    public void showError(int errorCode, String errorMsg) {

    }
}
