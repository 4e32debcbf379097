package app.mvp.core.presenter;

import com.spring.sunflower.bean.CommonBean;

public class VideoActionObserver extends app.main.common.core.BaseObserver {
    public final int position;

    public final VideoListPresenter presenter;

    public VideoActionObserver(VideoListPresenter presenter, app.main.common.core.RequestCallback baseView, int position) {
        super(baseView);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object bean) {
        CommonBean commonBean = (CommonBean) bean;
        this.presenter.target.onItemActionSuccess(this.position);
    }

    @Override
    public void showError(int errorCode, String msg) {
        this.presenter.target.onItemActionFailed();
    }
}
