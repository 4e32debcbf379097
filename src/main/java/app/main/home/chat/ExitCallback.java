package app.main.home.chat;

import com.spring.sunflower.bean.CommonBean;

import lang.check.internal.Preconditions;

public  final class ExitCallback extends app.main.home.base.BaseObserver<CommonBean> {
    public final  ViewPresenter presenter;
    public ExitCallback(ViewPresenter presenter, UserInfoView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonBean bean) {
        Preconditions.checkParameterNotNull(bean, "bean");
        presenter.activity.onExitSuccess();
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Preconditions.checkParameterNotNull(errorMsg, "msg");
        presenter.activity.onExitFailed();
    }
}
