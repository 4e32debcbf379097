package app.mvp.core.module;

import com.spring.sunflower.bean.AccountMoneyBean;

import app.main.common.core.RequestCallback;

public interface AccountMoneyView extends RequestCallback {
    void onAccountMoneyLoaded(AccountMoneyBean.DatasBean accountMoneyBean);
    void onDone();
}
