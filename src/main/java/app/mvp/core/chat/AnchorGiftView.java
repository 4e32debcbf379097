/*
 * View callbacks for a gift screen: it receives the gift list, the anchor's details, and plain or
 * timed toast text.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.ChatGiftBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface AnchorGiftView extends BaseView {
    void onGiftList(List<ChatGiftBean.Data> list);

    void showTimedToast(String msg,int type);

    void showToast(String msg);

    void onAnchorInfo(AnchorDetailBean.DatasBean data);
}
