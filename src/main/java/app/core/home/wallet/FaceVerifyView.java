/*
 * View contract for face verification: a start notice, the result of checking a verification
 * application, and the current face-auth status.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.CheckApplyFaceVerifyBean;
import com.spring.sunflower.bean.FaceAuthStatusBean;

import app.mvp.core.base.BaseView;

public interface FaceVerifyView extends BaseView {

    void onFaceVerifyStart();

    void showApplyResult(CheckApplyFaceVerifyBean.DatasBean bean);

    void showFaceStatus(FaceAuthStatusBean.DatasBean bean);

}
