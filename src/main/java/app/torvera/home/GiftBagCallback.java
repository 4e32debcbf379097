package app.torvera.home;

import com.spring.sunflower.bean.NewGiftBagBean;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BaseCallback;

public final class GiftBagCallback extends BaseCallback {
    public final ApiService presenter;

    @Override
    public void onSuccess(Object o) {
        NewGiftBagBean bean = (NewGiftBagBean) o;
        Preconditions.checkNotNull(bean, "bean");
        if (bean.getDatas() != null) {
            ParamChecks view = this.presenter.target;
            NewGiftBagBean.DatasBean datas = bean.getDatas();
            Preconditions.checkNotNullValue(datas, "bean.datas");
            view.showGiftBag(datas);
        } else {
            this.presenter.target.hideGiftBag();
        }

    }

    public GiftBagCallback(ApiService presenter) {
        super();
        this.presenter = presenter;

    }

    @Override
    public void showError(int code, String msg) {
        Preconditions.checkNotNull(msg, "msg");
        this.presenter.target.hideGiftBag();
    }
}
