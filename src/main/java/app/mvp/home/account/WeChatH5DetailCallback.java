package app.mvp.home.account;

import com.spring.sunflower.bean.WeChatH5Bean;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BaseCallback;

public final class WeChatH5DetailCallback extends BaseCallback {
        public final PaymentPresenter presenter;

        @Override
        public void onSuccess(Object obj) {
            WeChatH5Bean bean = (WeChatH5Bean)obj;
            Preconditions.checkNotNull(bean, "bean");
            this.presenter.target.showWeChatH5(bean.getDatas());
        }

        @Override
        public void showError(int errorCode, String errorMsg) {
        }

        public WeChatH5DetailCallback(PaymentPresenter presenter, PaymentView view) {
            super(view);
            this.presenter = presenter;

        }
}
