package app.module.home.view;

import com.spring.sunflower.bean.CheckApplyFaceVerifyBean;
import com.spring.sunflower.bean.FaceAuthStatusBean;

/** FaceVerifyPresenter's view: the names it calls, joined to the auth center's FaceVerifyView. */
public interface FaceVerifyView extends app.core.home.wallet.FaceVerifyView {
    default void showFaceVerify(CheckApplyFaceVerifyBean.DatasBean bean) {
        showApplyResult(bean);
    }

    default void showFaceAuthStatus(FaceAuthStatusBean.DatasBean bean) {
        showFaceStatus(bean);
    }

    default void showBlackHas() {
        onFaceVerifyStart();
    }
}
