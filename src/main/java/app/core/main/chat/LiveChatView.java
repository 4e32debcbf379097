package app.core.main.chat;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.ChatGiftBean;
import com.spring.sunflower.bean.STSCertBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/**
 * The video call screen (ChatVideoActivity) as LiveChatPresenter and its callbacks see it.
 * The callbacks call the first names; the screen implements the second ones.
 */
public interface LiveChatView extends BaseView {
    void onAnchorDetail(AnchorDetailBean.DatasBean dataBean);

    void onCertInfo(STSCertBean.DatasBean dataBean);

    void onGiftSendFailed(String msg);

    /** The call was accepted: the room id to enter. */
    default void onChatAccepted(String roomId) { onAccepted(roomId); }

    /** The call ended (hung up, refused, cancelled, or the connection was lost). */
    default void onChatEnded() { onHangupRequest(); }

    /** A gift was given: the money left and the gift's position in the list. */
    default void onGiftSent(String money, int position) { onGiftSendSuccess(money, position); }

    default void showGiftList(List<ChatGiftBean.Data> gifts) { onGiftList(gifts); }

    default void onRequestSucceeded() {}

    void onAccepted(String roomId);

    void onHangupRequest();

    void onRejectRequest();

    void onPeerHangup();

    void onGiftSendSuccess(String money, int position);

    void onGiftList(List<ChatGiftBean.Data> gifts);
}
