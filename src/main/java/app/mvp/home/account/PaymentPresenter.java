package app.mvp.home.account;

import kotlin.jvm.internal.Intrinsics;
import app.feature.home.api.UserApi;
import app.ui.main.base.BasePresenter;

public final class PaymentPresenter extends BasePresenter<PaymentView> {
        // the user api under the name DoorActivity uses
        public UserApi model = settings;

        /**
         * Instantiates a new Payment presenter.
         *
         * @param baseView base view
         */
        public PaymentPresenter(PaymentView baseView) {
            super(baseView);
            Intrinsics.checkNotNullParameter(baseView, "baseView");
        }
}
