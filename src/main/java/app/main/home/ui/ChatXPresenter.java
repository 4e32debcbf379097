package app.main.home.ui;

import app.main.home.chat.LiveApplyPresenter;

/** ChatXActivity's presenter: the chat's (LiveApplyPresenter). */
public class ChatXPresenter extends LiveApplyPresenter {
    public ChatXPresenter(ChatXView view) {
        super(view);
    }
}
