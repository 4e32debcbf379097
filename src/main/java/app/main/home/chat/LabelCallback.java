package app.main.home.chat;

import com.spring.sunflower.bean.LabelBean;

import lang.check.internal.Preconditions;

public final class LabelCallback extends app.main.home.base.BaseObserver<LabelBean> {
    public final  ViewPresenter presenter;
    public LabelCallback(ViewPresenter presenter, UserInfoView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LabelBean bean) {
        Preconditions.checkNotNull(bean);
        presenter.activity.showLabels(bean.getDatas());
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Preconditions.checkParameterNotNull(errorMsg, "msg");
    }
}
