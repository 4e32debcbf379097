package app.mvp.home.account;

import com.spring.sunflower.bean.BalanceBean;
import com.spring.sunflower.bean.WeChatH5Bean;
import com.spring.sunflower.bean.WeChatH5PayResultBean;

import java.util.List;

import app.mvp.home.base.BaseView;

public interface PaymentView extends BaseView{

        /**
         * 显示网页支付链接
         *
         * @param payUrl the pay url
         */
        void showPayUrl(String payUrl);

        /**
         * 显示微信支付
         *
         * @param datasBeans the datas beans
         */
        void showWeChatH5(WeChatH5Bean.DatasBean datasBeans);

        void showBalance(List<BalanceBean.Data> datas);

        void showPayResult(WeChatH5PayResultBean.DatasBean datasBean);
}
