package app.mvp.home.account;

import com.spring.sunflower.bean.WeChatH5PayResultBean;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BaseCallback;

public final class WeChatPayResultCallback extends BaseCallback {
        public final PaymentPresenter presenter;

        @Override
        public void onSuccess(Object obj) {
            WeChatH5PayResultBean bean = (WeChatH5PayResultBean)obj;
            Preconditions.checkNotNull(bean, "bean");
            this.presenter.target.showPayResult(bean.getDatas());
        }

        @Override
        public void showError(int errorCode, String errorMsg) {
        }

        public WeChatPayResultCallback(PaymentPresenter presenter, PaymentView view) {
            super(view);
            this.presenter = presenter;

        }
}
