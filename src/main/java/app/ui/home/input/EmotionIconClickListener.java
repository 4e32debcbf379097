package app.ui.home.input;

/** The icon switcher EmotionMainFragment installs (an EmotionController over the input bar). */
public class EmotionIconClickListener extends EmotionController {
    public EmotionIconClickListener(EmotionMainFragment inputBar) {
        super((ChatInputPanel) inputBar);
    }
}
