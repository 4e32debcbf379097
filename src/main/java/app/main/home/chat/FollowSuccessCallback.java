/*
 * Reports the result of a follow request to the ViewPresenter's screen, so the screen hears about
 * both success and failure.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.CommonBean;

import kotlin.jvm.internal.Intrinsics;

public final class FollowSuccessCallback extends app.torvera.home.base.BaseObserver<CommonBean> {
    public final  ViewPresenter presenter;
    public FollowSuccessCallback(ViewPresenter presenter, UserInfoView view) {
        // The view also goes to the base observer.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        presenter.activity.onFollowSuccess();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "msg");
        // Any error, whatever its code, is reported to the screen as a failed follow.
        presenter.activity.onFollowFailed();
    }
}
