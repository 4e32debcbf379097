package repackaged.app.core.module;

import com.spring.sunflower.bean.LabelBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/** Answer of system-dict/type onlineMood: the moods go to the screen. */
public class StatusListObserver extends BaseObserver<LabelBean> {
    public final OnlineStatusPresenter presenter;

    public StatusListObserver(OnlineStatusPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LabelBean bean) {
        presenter.target.showStatusList(bean.getDatas());
    }

    @Override
    public void showError(int code, String msg) {
    }
}
