package app.ui.mvp.anchor;

import android.widget.Toast;

import com.spring.sunflower.bean.LabelBean;

import app.ui.mvp.base.AppState;
import app.ui.mvp.base.BaseView;
import app.ui.mvp.base.RequestCallback;

public class LabelCallback extends RequestCallback<LabelBean> {

    public final AnchorPresenter presenter;

    public LabelCallback(AnchorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        Toast.makeText(AppState.appContext, msg + "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(LabelBean response) {
        ((AnchorView)presenter.target).showLabels(response.getDatas());
    }
}
