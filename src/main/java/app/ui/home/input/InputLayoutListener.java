package app.ui.home.input;

/** KeyboardLayoutListener as EmotionMainFragment names it. */
public class InputLayoutListener extends KeyboardLayoutListener {
    public InputLayoutListener(EmotionMainFragment inputBar) {
        super((InputBarFragment) inputBar);
    }
}
