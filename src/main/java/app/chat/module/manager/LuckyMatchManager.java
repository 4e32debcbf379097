package app.chat.module.manager;

import app.ui.home.dialog.PopupHelper;

/** PopupHelper under the name ChatActivity uses. */
public class LuckyMatchManager extends PopupHelper {
}
