package app.main.common.dialog;

import app.ui.home.dialog.ChatSendGiftHelper;

/** ChatSendGiftHelper (shows the gift suggestion of IM push 29) under the name ChatMessageListener uses. */
public class GiftDialogHelper extends ChatSendGiftHelper {
}
