/*
 * Handles the blacklist reply for the face-verify screen. A successful reply tells the presenter's
 * view to show the blacklist state. On an error, the message is only checked for null.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.BlackHasBean;

import kotlin.jvm.internal.Intrinsics;

public final class FaceVerifyBlackObserver extends app.torvera.home.base.BaseObserver {
    public final FaceVerifyPresenter presenter;

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException on a payload of another type. The bean is not read
        // after that.
        BlackHasBean bean = (BlackHasBean) data;
        this.presenter.target.showBlackHas();
    }

    @Override
    public void showError(int code, String msg) {
        Intrinsics.checkNotNull(msg, "msg");
    }

    public FaceVerifyBlackObserver(FaceVerifyPresenter presenter, app.module.home.view.FaceVerifyView view) {
        super(view);
        this.presenter = presenter;
    }
}
