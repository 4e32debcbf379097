/*
 * When a tap on the input field ends while the emoji panel is open, swaps the panel for the soft
 * keyboard without the layout jumping, then resets the mode icon.
 */
package app.ui.home.input;

import android.view.MotionEvent;
import android.view.View;

public class EditTouchListener implements View.OnTouchListener {
    public final EmotionKeyboardHelper helper;

    public EditTouchListener(EmotionKeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (helper.emojiPanel.isShown()) {
                helper.fixPanelHeight();
                helper.hidePanel(true);

                // This 200 ms delay and the one inside postResetWeight run one after the other, so
                // the container weight comes back about 400 ms after the tap.
                helper.inputEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EmotionKeyboardHelper.postResetWeight(helper);
                    }
                }, 200L);

                helper.currentPanelView = null;
                PanelModeCallback iconListener = helper.iconListener;
                if (iconListener != null) {
                    ((IconModeController) iconListener).setIconForMode("emoji");
                }
            }
        }
        // Returning false lets the EditText handle the touch itself, so it still takes focus and
        // places the cursor.
        return false;
    }
}
