package app.chat.module.conversation;

import app.torvera.home.tripaleolate.CertView;

/** ChatActivity's view contract (ChatPresenter's view): CertView's five callbacks. */
public interface ChatView extends CertView {
}
