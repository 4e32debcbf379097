package app.main.home.chat;

import com.spring.sunflower.bean.CommonBean;

import lang.check.internal.Preconditions;

public final  class EditableCallback extends app.main.home.base.BaseObserver<CommonBean> {
    public final ViewPresenter presenter;
    public EditableCallback(ViewPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(CommonBean bean) {
        Preconditions.checkParameterNotNull((Object)bean, "bean");
        presenter.activity.setEditable(Preconditions.areEqual(((Object) "1"), ((CommonBean)bean).getDatas()));
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Preconditions.checkParameterNotNull(errorMsg, "msg");
    }
}
