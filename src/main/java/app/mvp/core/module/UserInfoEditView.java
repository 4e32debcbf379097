package app.mvp.core.module;

import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface UserInfoEditView extends RequestCallback {
    void onLabelsLoaded(List<LabelBean.DatasBean> labelListBeans);
    void onUserInfoUpdated(UserInfoUpdateBean.DatasBean bean);
    void onCertLoaded(STSCertBean.DatasBean certBean);
    void onFinish();
}
