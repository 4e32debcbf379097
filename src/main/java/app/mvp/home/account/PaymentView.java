package app.mvp.home.account;

import com.spring.sunflower.bean.BalanceBean;
import com.spring.sunflower.bean.WeChatH5Bean;
import com.spring.sunflower.bean.WeChatH5PayResultBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface PaymentView extends BaseView{

        /**
         * 显示网页支付链接
         *
         * @param payUrl the pay url
         */
        void startWeChatPay(String payUrl);

        /**
         * 显示微信支付
         *
         * @param datasBeans the datas beans
         */
        void startH5Pay(WeChatH5Bean.DatasBean datasBeans);

        void showBalance(List<BalanceBean.Data> datas);

        void showPayResult(WeChatH5PayResultBean.DatasBean datasBean);

        // the names the callbacks call: the Alipay order string (BeanDataHandler) and the WeChat H5 order
        default void showData(String payUrl) {
                startWeChatPay(payUrl);
        }

        default void showWeChatH5(WeChatH5Bean.DatasBean datasBeans) {
                startH5Pay(datasBeans);
        }
}
