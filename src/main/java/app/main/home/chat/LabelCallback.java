/*
 * Hands the label list from a successful response to the ViewPresenter's screen. Errors only have
 * their message checked.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.LabelBean;

import kotlin.jvm.internal.Intrinsics;

public final class LabelCallback extends app.torvera.home.base.BaseObserver<LabelBean> {
    public final  ViewPresenter presenter;
    public LabelCallback(ViewPresenter presenter, UserInfoView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LabelBean bean) {
        // Throws if the response is null, so showLabels is never reached without a bean.
        Intrinsics.checkNotNull(bean);
        presenter.activity.showLabels(bean.getDatas());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "msg");
    }
}
