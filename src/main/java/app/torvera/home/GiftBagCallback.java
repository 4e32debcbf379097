/*
 * Observer for the new-user gift-bag request: it shows the gift bag when the reply carries data,
 * and hides it both when the data is null and on any error. The view is always reached through the
 * ApiService presenter's target.
 */
package app.torvera.home;

import com.spring.sunflower.bean.NewGiftBagBean;
import com.app.home.ParamChecks;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class GiftBagCallback extends BaseObserver {
    public final ApiService presenter;

    @Override
    public void onSuccess(Object o) {
        NewGiftBagBean bean = (NewGiftBagBean) o;
        Intrinsics.checkNotNullParameter(bean, "bean");
        // A reply whose data is null is treated like a failure and hides the bag instead of
        // showing an empty one.
        if (bean.getDatas() != null) {
            ParamChecks view = this.presenter.target;
            NewGiftBagBean.DatasBean datas = bean.getDatas();
            Intrinsics.checkNotNullExpressionValue(datas, "bean.datas");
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
        // Throws if msg is null, before the bag is hidden.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.presenter.target.hideGiftBag();
    }
}
