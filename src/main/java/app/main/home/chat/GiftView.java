package app.main.home.chat;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.ChatGiftBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** View of GiftPresenter (the chat's gift panel, GiftFragment). */
public interface GiftView extends BaseView {
    void onGiftListLoaded(List<ChatGiftBean.Data> data);

    void onGiftSent(String money, int position);

    void onAnchorInfo(AnchorDetailBean.DatasBean data);

    void showMessage(String msg);
}
