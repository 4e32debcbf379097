package app.chat.module.conversation;

import app.feature.home.api.UserApi;
import app.torvera.home.base.BaseObserver;
import app.main.home.chat.LiveApplyPresenter;
import io.reactivex.rxjava3.core.Observable;

/** ChatActivity's presenter: LiveApplyPresenter (video-call apply) with the names the chat calls. */
public class ChatPresenter extends LiveApplyPresenter {
    public UserApi api;

    public ChatPresenter(ChatView view) {
        super(view);
        api = settings;
    }

    public void addSubscribe(Observable<?> observable, BaseObserver observer) {
        subscribe(observable, observer);
    }

    /** live/apply-chat (male caller) or live/anchor-apply-chat (female caller); the view then opens the call. */
    public void startVideoCall(String selfUserId, String otherUserId) {
        sendLiveApply(selfUserId, otherUserId);
    }
}
