package app.chat.module.conversation;

import app.main.home.chat.TagCheckCallback;

/** TagCheckCallback (member-favorite/check: whether to nudge the user to follow) as ChatActivity names it. */
public class FollowStatusObserver extends TagCheckCallback {
    public FollowStatusObserver(ChatPresenter presenter, String targetId) {
        super(presenter, targetId);
    }
}
