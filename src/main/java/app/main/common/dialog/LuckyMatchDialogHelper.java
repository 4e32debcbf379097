package app.main.common.dialog;

import app.ui.home.dialog.PopupHelper;

/** PopupHelper (shows the lucky match of IM pushes 25 / 30) under the name ChatMessageListener uses. */
public class LuckyMatchDialogHelper extends PopupHelper {
}
