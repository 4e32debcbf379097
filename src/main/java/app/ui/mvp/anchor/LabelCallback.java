/*
 * Receives a label list from a request and passes its data to the presenter's target view on
 * success; errors skip the view and show a long toast on the application context.
 */
package app.ui.mvp.anchor;

import android.widget.Toast;

import com.spring.sunflower.bean.LabelBean;

import app.main.ui.base.TrypApplication;
import app.mvp.core.base.BaseView;
import app.torvera.home.base.BaseObserver;

public class LabelCallback extends BaseObserver<LabelBean> {

    public final AnchorPresenter presenter;

    public LabelCallback(AnchorPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
        // Appending an empty string turns a null message into the text "null" instead of handing
        // null to the toast.
        Toast.makeText(TrypApplication.appContext, msg + "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(LabelBean response) {
        presenter.target.showLabels(response.getDatas());
    }
}
