/*
 * View contract for the wallet screen. It receives the balance as a string, a BalanceBean list,
 * account details, and a WeChat H5 payment's start data and result.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.AccountBean;
import com.spring.sunflower.bean.BalanceBean;
import com.spring.sunflower.bean.WeChatH5Bean;
import com.spring.sunflower.bean.WeChatH5PayResultBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface WalletView extends BaseView {

    void showBalance(String amount);

    void showBalanceList(List<BalanceBean.Data> data);

    void showAccount(AccountBean.DatasBean bean);

    void showWeChatPay(WeChatH5Bean.DatasBean bean);

    void showWeChatPayResult(WeChatH5PayResultBean.DatasBean bean);
}
