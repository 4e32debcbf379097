package repackaged.app.core.module;

import com.spring.sunflower.bean.LabelBean;

import app.main.common.core.BaseObserver;
import app.main.common.core.RequestCallback;

/** Answer of system-dict/type onlineMood: the moods go to the screen. */
public class StatusListObserver extends BaseObserver<LabelBean> {
    public final OnlineStatusPresenter presenter;

    public StatusListObserver(OnlineStatusPresenter presenter, RequestCallback view) {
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
