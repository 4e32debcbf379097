/*
 * Timer task that reports the current call's status to the server each time it runs, picking the
 * endpoint from the GENDER preference, with replies handled by ReconnectCallback.
 */
package app.core.main.chat;

import com.spring.sunflower.conversation.ChatVideoActivity;

import java.util.TimerTask;

import app.torvera.home.trypaneid.RetrofitClient;

/**
 * 通话状态任务
 */
public class CallStatusTask extends TimerTask {
    public final ChatVideoActivity activity;

    /**
     * @param chatVideoActivity 视频聊天
     */
    public CallStatusTask(ChatVideoActivity chatVideoActivity) {
        this.activity = chatVideoActivity;
    }

    @Override
    public void run() {
        LiveChatPresenter presenter = (LiveChatPresenter) this.activity.presenter;
        // callId is sent in its String.valueOf form.
        String valueOf = String.valueOf(this.activity.callId);
        // Only an exact stored "1" selects the first endpoint; a missing key reads as "" and takes
        // the other one.
        if ("1".equals(presenter.loadString("GENDER", ""))) {
            presenter.subscribe(RetrofitClient.getInstance().getApi().reportCallStatusForGenderOne(valueOf), new ReconnectCallback(presenter));
        } else {
            presenter.subscribe(RetrofitClient.getInstance().getApi().reportCallStatus(valueOf), new ReconnectCallback(presenter));
        }
    }
}
