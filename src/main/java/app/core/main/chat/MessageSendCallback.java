/*
 * Callback for an IM message sent from the video chat screen. On failure it logs the code and
 * description and shows a short "send failed" toast. On success it turns the sent message into a
 * chat entity and appends it to ChatActivity's static message adapter when that adapter is set. It
 * then posts a LastChatEvent for the peer user on EventBus.
 */
package app.core.main.chat;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.bean.MessageCustomEntity;
import com.spring.sunflower.conversation.ChatActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.spring.sunflower.event.LastChatEvent;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.mvp.core.chat.ChatMessageHelper;

/**
 * 消息发送回调
 */
public class MessageSendCallback implements V2TIMSendCallback<V2TIMMessage> {
    public final ChatVideoActivity activity;

    /**
     * @param chatVideoActivity 视频聊天
     */
    public MessageSendCallback(ChatVideoActivity chatVideoActivity) {
        this.activity = chatVideoActivity;
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(int code, String desc) {
        this.activity.printLog("code=" + code + ",desc=" + desc);
        ToastUtils.showShort("发送失败");
    }

    @Override
    public void onSuccess(V2TIMMessage message) {
        BaseQuickAdapter adapter = ChatActivity.messageAdapter;
        MessageCustomEntity messageCustomEntity = ChatMessageHelper.toMessageEntity(ChatMessageHelper.parseCustomMessage(message), message);
        // When the static adapter is null or the message converts to null, nothing is added or
        // scrolled, but the event below is still posted.
        if (!(messageCustomEntity == null || adapter == null)) {
            adapter.addData(messageCustomEntity);
            ChatActivity.scrollToBottom();
        }
        LastChatEvent lastChatEvent = new LastChatEvent();
        lastChatEvent.setUserID(this.activity.peerUserId);
        EventBus.getDefault().post(lastChatEvent);
    }
}
