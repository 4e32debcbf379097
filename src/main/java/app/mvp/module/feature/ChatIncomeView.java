package app.mvp.module.feature;

import com.spring.sunflower.bean.IncomeChatBean;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.spring.sunflower.bean.IncomeVideoChatBean;

import java.util.List;

import app.mvp.module.base.BaseView;

public interface ChatIncomeView extends BaseView {
    void showChatIncome(List<IncomeChatBean.DatasBean> chatBeans);

    void showGiftIncome(List<IncomeGiftBean.DatasBean> giftBeans);

    void showVideoChatIncome(List<IncomeVideoChatBean.DatasBean> videoChatBeans);

}
