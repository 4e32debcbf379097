/*
 * Callbacks a view implements to receive loaded account money data and a completion signal.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.AccountMoneyBean;

import app.mvp.core.base.BaseView;

public interface AccountMoneyView extends BaseView {
    void onAccountMoneyLoaded(AccountMoneyBean.DatasBean accountMoneyBean);
    void onDone();
}
