/*
 * On every layout pass of the fragment's window, checks whether the soft keyboard is up and, if it
 * is and a host is attached, scrolls the chat to its end.
 */
package app.ui.home.input;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.spring.sunflower.conversation.ChatActivity;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InputBarFragment inputBar;

    public KeyboardLayoutListener(InputBarFragment inputBar) {
        this.inputBar = inputBar;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        View contentView = inputBar.getActivity().getWindow().getDecorView();
        contentView.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentView.getRootView().getHeight();
        // Hidden height is the root height minus the visible bottom, e.g. 2400 - 1400 = 1000,
        // which is above 800, so the keyboard counts as shown.
        int heightDiff = screenHeight - r.bottom;
        // The keyboard counts as shown when it covers more than a third of the screen.
        boolean isKeyboardShown = heightDiff > screenHeight / 3;
        if (isKeyboardShown && inputBar.host != null) {
            ChatHost chatHost = inputBar.host;
            ((ChatActivity) chatHost).scrollToBottom();
        }
    }
}
