/*
 * Observer callback that treats a successful result as a BannerBean and passes its datas to the
 * holder's view, cast to AnchorDetailCallback. An error passes only its message to the view's
 * onError.
 */
package app.torvera.home.trypanocidal.banner;

import com.spring.sunflower.bean.BannerBean;

import app.torvera.home.base.BaseObserver;
import app.ui.home.discover.AnchorDetailCallback;

public class MeBannerPresenter extends BaseObserver {
    public MeBannerPresenter(MainPresenterHolder mMainPresenterHolder) {
        this.presenter = mMainPresenterHolder;
    }

    @Override
    public void onSuccess(Object o) {
        BannerBean recommendBean = (BannerBean) o;
        ((AnchorDetailCallback) presenter.view).showBanner(recommendBean.getDatas());
    }

    public final MainPresenterHolder presenter;

    @Override
    public void showError(int errorCode, String msg) {
        presenter.view.onError(msg);
    }
}
