package core.app.main.contract;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.List;

import app.module.home.view.UserInfoView;

/** The profile editing screen, joined to UserInfoPresenter's view. */
public interface UserInfoEditView extends UserInfoView {
    void showUserDetail(AnchorDetailBean.DatasBean userDetailBean);

    void onStatusLoaded(boolean enabled);

    void onUserInfoUpdated(UserInfoUpdateBean.DatasBean bean);

    void onAvatarUpdated(UserInfoUpdateBean.DatasBean bean, boolean getFace);

    void showLoading(boolean loading);

    void showLabelList(List<LabelBean.DatasBean> list, String type);

    void clearItems();

    @Override
    default void showUpdateResult(UserInfoUpdateBean.DatasBean bean) {
        onUserInfoUpdated(bean);
    }

    @Override
    default void showUserInfo(UserInfoUpdateBean.DatasBean bean, boolean isOwner) {
        onAvatarUpdated(bean, isOwner);
    }

    @Override
    default void showUserList(List<LabelBean.DatasBean> labels, String label) {
        showLabelList(labels, label);
    }

    @Override
    default void onFinish() {
        clearItems();
    }
}
