/*
 * Receives a balance response as a BalanceBean and passes its data list to the payment view held
 * by the presenter through showBalance.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.BalanceBean;

import kotlin.jvm.internal.Intrinsics;
import app.torvera.home.base.BaseObserver;

public final class BalanceCallback extends BaseObserver {
        public final PaymentPresenter presenter;

        @Override
        public void onSuccess(Object obj) {
            // The cast throws ClassCastException for any other response type, and the null check
            // then stops a null bean before getDatas is called.
            BalanceBean bean = (BalanceBean)obj;
            Intrinsics.checkNotNullParameter(bean, "bean");
            this.presenter.target.showBalance(bean.getDatas());
        }

        @Override
        public void showError(int errorCode, String errorMsg) {

        }

        public BalanceCallback(PaymentPresenter presenter, PaymentView view) {
            super(view);
            this.presenter = presenter;

        }
}
