/*
 * Observer for the WeChat H5 payment-result request of a PaymentPresenter: a successful reply's
 * data goes to presenter.target.showPayResult, and an error makes no call to the view.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.WeChatH5PayResultBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class WeChatPayResultCallback extends BaseObserver {
        public final PaymentPresenter presenter;

        @Override
        public void onSuccess(Object obj) {
            WeChatH5PayResultBean bean = (WeChatH5PayResultBean)obj;
            // A null reply throws here, before showPayResult is reached.
            Intrinsics.checkNotNullParameter(bean, "bean");
            this.presenter.target.showPayResult(bean.getDatas());
        }

        @Override
        public void showError(int errorCode, String errorMsg) {
        }

        /**
         * The view is passed to the superclass, and the presenter is the route to the target used
         * on success.
         */
        public WeChatPayResultCallback(PaymentPresenter presenter, PaymentView view) {
            super(view);
            this.presenter = presenter;

        }
}
