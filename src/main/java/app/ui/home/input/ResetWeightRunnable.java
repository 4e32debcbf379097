/*
 * Gives panelContainer its weight of 1 back after fixPanelHeight set it to 0, so it again shares
 * the leftover space; it runs after a 200 ms delay.
 */
package app.ui.home.input;

import android.widget.LinearLayout;

public class ResetWeightRunnable implements Runnable {
    public final EmotionKeyboardHelper helper;

    public ResetWeightRunnable(EmotionKeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) helper.panelContainer.getLayoutParams();
        layoutParams.weight = 1.0F;
    }
}
