package app.mvp.core.module;

import com.spring.sunflower.bean.CommonBean;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

public class CommonResultObserver extends BaseObserver {

    public final CommonPresenter presenter;

    public CommonResultObserver(CommonPresenter presenter, RequestCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        CommonBean response = (CommonBean) result;
        presenter.target.onCommonResult();
    }

    @Override
    public void showError(int code, String msg) {

    }
}
