/*
 * Opens the in-chat gift picker for a gift event. It fills a new dialog with the event and its
 * gift list, attaches an empty send listener, sets popup options and shows it. If the event's list
 * is null or empty, nothing is shown.
 */
package app.ui.home.dialog;

import android.app.Activity;

import com.spring.sunflower.dialog.ChatSendGiftDialog;
import com.spring.sunflower.event.ChatSendGiftEvent;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;

public class ChatSendGiftHelper {
    public static ChatSendGiftHelper instance;

    public void showChatSendGiftDialog(Activity activity, ChatSendGiftEvent chatSendGiftEvent) {
        if (chatSendGiftEvent.getGiftList() != null && chatSendGiftEvent.getGiftList().size() != 0) {
            ChatSendGiftDialog chatSendGiftDialog = new ChatSendGiftDialog(activity);
            chatSendGiftDialog.event = chatSendGiftEvent;
            chatSendGiftDialog.giftList = chatSendGiftEvent.getGiftList();
            chatSendGiftDialog.setOnSendListener(new ChatSendGiftDialog.OnSendListener() {});
            // The popup scales and fades in from the centre with no dimmed background. Touches do
            // not pass through it, and it is kept rather than destroyed when dismissed.
            PopupInfo loadingCallback = new PopupInfo();
            loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
            loadingCallback.hasShadowBg = false;
            loadingCallback.isTouchThrough = loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
            chatSendGiftDialog.popupInfo = loadingCallback;
            chatSendGiftDialog.show();
        }
    }
}
