/*
 * Runs the two network requests of the face-verify screen. Each method subscribes a call from
 * RetrofitClient's shared API to an anonymous observer, which casts the reply and passes its datas
 * part to the view. Both methods need the inherited settings field to be non-null, although the
 * request itself does not go through it. Errors are dropped after a null check on the message.
 */
package app.module.home.presenter;

import com.spring.sunflower.bean.CheckApplyFaceVerifyBean;
import com.spring.sunflower.bean.FaceAuthStatusBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.trypaneid.RetrofitClient;

public final class FaceVerifyPresenter
        extends app.ui.main.base.BasePresenter<app.module.home.view.FaceVerifyView> {
    public final void checkFaceVerify() {
        // Throwing null raises a NullPointerException, so a presenter whose settings is unset
        // fails here before any request is sent.
        if (this.settings == null) {
            throw null;
        }
        this.subscribe(RetrofitClient.getInstance().getApi().checkApplyFaceVerify(),
                new app.torvera.home.base.BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                CheckApplyFaceVerifyBean bean = (CheckApplyFaceVerifyBean) data;
                Intrinsics.checkNotNull(bean, "bean");
                // The view is reached through the outer presenter's target field.
                FaceVerifyPresenter.this.target.showFaceVerify(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
                Intrinsics.checkNotNull(msg, "msg");
            }
        });
    }

    /**
     * Follows the same steps as checkFaceVerify, including the settings check, for the face-auth
     * status call.
     */
    public final void loadFaceAuthStatus() {
        if (this.settings == null) {
            throw null;
        }
        this.subscribe(RetrofitClient.getInstance().getApi().getFaceAuthStatus(),
                new app.torvera.home.base.BaseObserver() {
            @Override
            public void onSuccess(Object data) {
                FaceAuthStatusBean bean = (FaceAuthStatusBean) data;
                Intrinsics.checkNotNull(bean, "bean");
                FaceVerifyPresenter.this.target.showFaceAuthStatus(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
                Intrinsics.checkNotNull(msg, "msg");
            }
        });
    }

    public FaceVerifyPresenter(app.module.home.view.FaceVerifyView baseView) {
        super(baseView);
        // The check runs after super, so a null view has already reached the base constructor by
        // the time this throws.
        Intrinsics.checkNotNull(baseView, "baseView");
    }
}
