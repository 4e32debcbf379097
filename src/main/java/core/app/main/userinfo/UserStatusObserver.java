package core.app.main.userinfo;

import com.spring.sunflower.bean.UserAuthBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;
import app.module.home.presenter.UserInfoPresenter;
import core.app.main.contract.UserInfoEditView;

/** member/checkApplyCertified for the profile screen: whether I passed the real-person authentication. */
public class UserStatusObserver extends BaseObserver {
    public final UserInfoPresenter presenter;

    public UserStatusObserver(UserInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        UserAuthBean.DatasBean datas = ((UserAuthBean) o).getDatas();
        ((UserInfoEditView) presenter.target).onStatusLoaded(datas != null && Boolean.TRUE.equals(datas.getAuthenticate()));
    }

    @Override
    public void showError(int code, String msg) {
    }
}
