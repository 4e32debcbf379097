package app.main.home.chat;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.ChatGiftBean;

import java.util.List;

import app.main.common.core.RequestCallback;

/** View of GiftPresenter (the chat's gift panel, GiftFragment). */
public interface GiftView extends RequestCallback {
    void onGiftListLoaded(List<ChatGiftBean.Data> data);

    void onGiftSent(String money, int position);

    void onAnchorInfo(AnchorDetailBean.DatasBean data);

    void showMessage(String msg);
}
