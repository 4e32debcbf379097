package app.mvp.core.chat;

import app.ui.main.base.BasePresenter;

/** Presenter of the anchor's chat view (ChatResultCallback reports to it). */
public class ChatPresenter extends BasePresenter<AnchorChatView> {
    public ChatPresenter(AnchorChatView view) {
        super(view);
    }
}
