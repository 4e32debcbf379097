/*
 * Callbacks a chat presenter drives for the anchor chat screen: readiness, anchor details, the
 * gift list, cert info from STSCertBean, plain and timed toasts, request success and finishing.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.ChatGiftBean;
import com.spring.sunflower.bean.STSCertBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface AnchorChatView extends BaseView {
    void onReady();

    void showMessage(String msg);

    //获取主播信息
    void onAnchorDetail(AnchorDetailBean.DatasBean data);

    void showToast(String toast);

    void onRequestSuccess();

    void showTimedToast(String toast, int time);

    void onGiftList(List<ChatGiftBean.Data> list);

    void onFinished();

    void onCertInfo(STSCertBean.DatasBean data);
}
