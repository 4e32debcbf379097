/*
 * Callbacks for a profile edit screen: the label list, the updated user info, STSCertBean data,
 * and a finish signal.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface UserInfoEditView extends BaseView {
    void onLabelsLoaded(List<LabelBean.DatasBean> labelListBeans);
    void onUserInfoUpdated(UserInfoUpdateBean.DatasBean bean);
    void onCertLoaded(STSCertBean.DatasBean certBean);
    void onFinish();
}
