package app.core.home.wallet;

import com.spring.sunflower.bean.CheckApplyFaceVerifyBean;
import com.spring.sunflower.bean.FaceAuthStatusBean;

import app.main.common.core.RequestCallback;

public interface FaceVerifyView extends RequestCallback {

    void onFaceVerifyStart();

    void showApplyResult(CheckApplyFaceVerifyBean.DatasBean bean);

    void showFaceStatus(FaceAuthStatusBean.DatasBean bean);

}
