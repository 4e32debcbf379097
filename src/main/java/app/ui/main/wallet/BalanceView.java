package app.ui.main.wallet;

import com.spring.sunflower.bean.AccountBean;
import com.spring.sunflower.bean.BalanceBean;
import com.spring.sunflower.bean.WeChatH5Bean;
import com.spring.sunflower.bean.WeChatH5PayResultBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** The wallet's Balance tab: recharge options, the account, and the Alipay / WeChat H5 payment steps. */
public interface BalanceView extends BaseView {
    void showBalanceList(List<BalanceBean.Data> list);

    void showAccount(AccountBean.DatasBean datasBean);

    void startPay(String payInfo);

    void startH5Pay(WeChatH5Bean.DatasBean datasBean);

    void showPayResult(WeChatH5PayResultBean.DatasBean datasBean);
}
