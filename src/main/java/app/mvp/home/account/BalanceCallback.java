package app.mvp.home.account;

import com.spring.sunflower.bean.BalanceBean;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BaseCallback;

public final class BalanceCallback extends BaseCallback {
        public final PaymentPresenter presenter;

        @Override
        public void onSuccess(Object obj) {
            BalanceBean bean = (BalanceBean)obj;
            Preconditions.checkNotNull(bean, "bean");
            ((PaymentView)this.presenter.target).showBalance(bean.getDatas());
        }

        @Override
        public void showError(int errorCode, String errorMsg) {

        }

        public BalanceCallback(PaymentPresenter presenter, PaymentView view) {
            super(view);
            this.presenter = presenter;

        }
}
