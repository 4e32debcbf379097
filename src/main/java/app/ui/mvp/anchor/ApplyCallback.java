package app.ui.mvp.anchor;

import android.widget.Toast;

import com.spring.sunflower.bean.BlackHasBean;

import app.main.ui.base.TrypApplication;
import app.main.common.core.RequestCallback;
import app.main.common.core.BaseObserver;

public class ApplyCallback extends BaseObserver<BlackHasBean> {

    public final AnchorPresenter presenter;

    public ApplyCallback(AnchorPresenter presenter, RequestCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        Toast.makeText(TrypApplication.appContext, msg + "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(BlackHasBean response) {
        presenter.target.onApplySuccess();
    }
}
