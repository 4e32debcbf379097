package app.mvp.core.module;

import com.spring.sunflower.bean.LabelBean;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

public class UserLabelListObserver extends BaseObserver {

    public final UserLabelPresenter presenter;

    public UserLabelListObserver(UserLabelPresenter presenter, RequestCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        LabelBean response = (LabelBean) result;
        ((UserLabelView) presenter.target).onLabelsLoaded(response.getDatas());
    }

    @Override
    public void showError(int code, String msg) {

    }
}
