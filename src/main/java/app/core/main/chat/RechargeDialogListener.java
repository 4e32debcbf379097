/*
 * Confirm/cancel handler for the recharge dialog on the video call screen. Confirm opens the
 * wallet, and when closeCall is set, either choice also ends the chat using the peer user id.
 */
package app.core.main.chat;

import android.content.Intent;

import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;

import app.core.home.listener.ConfirmListener;

/**
 * 充值对话框监听
 */
public class RechargeDialogListener implements ConfirmListener {
    public final ChatVideoActivity activity;
    public final boolean closeCall;

    /**
     * @param chatVideoActivity 视频聊天
     * @param closeCall         关闭通话
     */

    public RechargeDialogListener(ChatVideoActivity chatVideoActivity, boolean closeCall) {
        this.activity = chatVideoActivity;
        this.closeCall = closeCall;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(activity, WalletActivity.class));
        // The wallet screen is started before the hang-up request is subscribed, so both happen on
        // the same confirm.
        if (closeCall) {
            ((LiveChatPresenter) activity.presenter).endChat(activity.peerUserId);
        }
    }

    @Override
    public void onCancel() {
        // Cancel with closeCall false does nothing, so the call keeps running.
        if (closeCall) {
            ((LiveChatPresenter) activity.presenter).endChat(activity.peerUserId);
        }
    }
}
