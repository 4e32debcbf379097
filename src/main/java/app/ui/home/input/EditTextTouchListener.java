package app.ui.home.input;

/** EditTouchListener as EmotionMainFragment names it. */
public class EditTextTouchListener extends EditTouchListener {
    public EditTextTouchListener(EmotionKeyboardHelper helper) {
        super(helper);
    }
}
