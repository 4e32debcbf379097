package app.ui.home.dialog;

import android.app.Activity;

import com.spring.sunflower.dialog.ChatSendGiftDialog;
import com.spring.sunflower.event.ChatSendGiftEvent;

import app.popup.core.enums.PopupAnimation;
import app.popup.core.info.LoadingCallback;

public class ChatSendGiftHelper {
    public static ChatSendGiftHelper instance;

    public void showChatSendGiftDialog(Activity activity, ChatSendGiftEvent chatSendGiftEvent) {
        if (chatSendGiftEvent.getGiftList() != null && chatSendGiftEvent.getGiftList().size() != 0) {
            ChatSendGiftDialog chatSendGiftDialog = new ChatSendGiftDialog(activity);
            chatSendGiftDialog.setOnSendListener(new ChatSendGiftDialog.OnSendListener() {});
            LoadingCallback loadingCallback = new LoadingCallback();
            loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
            loadingCallback.hasShadowBg = false;
            loadingCallback.isTouchThrough = loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
            chatSendGiftDialog.popupInfo = loadingCallback;
            chatSendGiftDialog.show();
        }
    }
}
