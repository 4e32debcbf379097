package app.mvp.core.module;

import com.spring.sunflower.bean.CommonBean;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

public class UserLabelResultObserver extends BaseObserver {

    public final UserLabelPresenter presenter;

    public UserLabelResultObserver(UserLabelPresenter presenter, RequestCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        CommonBean response = (CommonBean) result;
        presenter.target.onSubmitSuccess();
    }

    @Override
    public void showError(int code, String msg) {

    }
}
