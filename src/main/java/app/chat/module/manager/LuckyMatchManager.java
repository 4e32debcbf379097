package app.chat.module.manager;

/**
 * The chat's popup manager as ChatActivity takes it (getInstance() before the follow nudge; nothing
 * else is called). The app's popup helper is app.ui.home.dialog.PopupHelper.
 */
public class LuckyMatchManager {
    public static LuckyMatchManager instance;

    public static synchronized LuckyMatchManager getInstance() {
        if (instance == null) instance = new LuckyMatchManager();
        return instance;
    }
}
