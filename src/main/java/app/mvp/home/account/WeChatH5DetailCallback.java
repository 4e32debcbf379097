/*
 * Observer for the WeChat H5 payment-details request of a PaymentPresenter: on success it hands
 * the reply's data to the presenter's view through showWeChatH5, and on failure it makes no call
 * to the view.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.WeChatH5Bean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class WeChatH5DetailCallback extends BaseObserver {
        public final PaymentPresenter presenter;

        @Override
        public void onSuccess(Object obj) {
            WeChatH5Bean bean = (WeChatH5Bean)obj;
            // Throws if the reply is null, so showWeChatH5 only runs for a real bean.
            Intrinsics.checkNotNullParameter(bean, "bean");
            this.presenter.target.showWeChatH5(bean.getDatas());
        }

        @Override
        public void showError(int errorCode, String errorMsg) {
        }

        /**
         * The view goes to the BaseObserver constructor, while the presenter is kept so that
         * success can reach presenter.target.
         */
        public WeChatH5DetailCallback(PaymentPresenter presenter, PaymentView view) {
            super(view);
            this.presenter = presenter;

        }
}
