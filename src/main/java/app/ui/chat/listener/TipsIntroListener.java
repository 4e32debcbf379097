package app.ui.chat.listener;

/** TipsIntroDialog's listener as the chat input bar names it. */
public interface TipsIntroListener extends app.ui.home.listener.TipsIntroListener {
}
