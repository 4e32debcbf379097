package app.module.home.view;

import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** UserInfoPresenter's view: upload credentials, member/update answers, a dictionary's labels. */
public interface UserInfoView extends BaseView {
    void showStsCert(STSCertBean.DatasBean stsCert);

    void showUpdateResult(UserInfoUpdateBean.DatasBean bean);

    void showUserInfo(UserInfoUpdateBean.DatasBean bean, boolean isOwner);

    void showUserList(List<LabelBean.DatasBean> labels, String label);

    void onFinish();
}
