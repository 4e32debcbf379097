package app.mvp.home.account;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BasePresenter;

public final class PaymentPresenter extends BasePresenter<PaymentView> {

        /**
         * Instantiates a new Payment presenter.
         *
         * @param baseView base view
         */
        public PaymentPresenter(PaymentView baseView) {
            super(baseView);
            Preconditions.checkNotNull(baseView, "baseView");
        }
}
