/*
 * Asks the input method to open the keyboard for the edit field; hidePanel posts it after
 * requesting focus.
 */
package app.ui.home.input;

public class ShowInputRunnable implements Runnable {
    public final EmotionKeyboardHelper helper;

    public ShowInputRunnable(EmotionKeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        EmotionKeyboardHelper kbHelper = helper;
        kbHelper.inputMethodManager.showSoftInput(kbHelper.inputEditText, 0);
    }
}
