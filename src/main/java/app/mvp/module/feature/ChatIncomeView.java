/*
 * Screen callbacks for three income lists, covering chat, gift and video chat, each delivered as
 * its own list of data beans. The onXLoaded defaults forward each list unchanged to the matching
 * show method, so an implementer only has to write the three show methods.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.IncomeChatBean;
import com.spring.sunflower.bean.IncomeGiftBean;
import com.spring.sunflower.bean.IncomeVideoChatBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface ChatIncomeView extends BaseView {
    void showChatIncome(List<IncomeChatBean.DatasBean> chatBeans);

    void showGiftIncome(List<IncomeGiftBean.DatasBean> giftBeans);

    void showVideoChatIncome(List<IncomeVideoChatBean.DatasBean> videoChatBeans);

    // the same lists under the names IncomePresenter calls
    default void onChatIncomeLoaded(List<IncomeChatBean.DatasBean> chatBeans) { showChatIncome(chatBeans); }

    default void onGiftIncomeLoaded(List<IncomeGiftBean.DatasBean> giftBeans) { showGiftIncome(giftBeans); }

    default void onVideoChatIncomeLoaded(List<IncomeVideoChatBean.DatasBean> videoChatBeans) { showVideoChatIncome(videoChatBeans); }

}
