/*
 * Casts a request's reply to CommonBean and passes its datas to the presenter's target view.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.CommonBean;

import app.torvera.home.base.BaseObserver;

public final class BeanDataHandler extends BaseObserver {
    public final PaymentPresenter presenter;

    @Override
    public void onSuccess(Object data) {
        CommonBean commonBean = (CommonBean) data;
        // A null reply throws here, before the view is touched; a reply of another type already
        // failed the cast above.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonBean, "bean");
        presenter.target.showData(commonBean.getDatas());
    }

    @Override
    public void showError(int errCode, String err) {

    }

    public BeanDataHandler(PaymentPresenter presenter, PaymentView view) {
        super(view);
        this.presenter = presenter;
    }
}
