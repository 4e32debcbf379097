package core.app.main.userinfo;

import com.spring.sunflower.bean.AnchorDetailBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;
import app.module.home.presenter.UserInfoPresenter;
import core.app.main.contract.UserInfoEditView;

/** member/show-detail of myself for the profile screen. */
public class UserDetailObserver extends BaseObserver {
    public final UserInfoPresenter presenter;

    public UserDetailObserver(UserInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        ((UserInfoEditView) presenter.target).showUserDetail(((AnchorDetailBean) o).getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
