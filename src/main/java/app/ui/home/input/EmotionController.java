package app.ui.home.input;

/** IconModeController with the input bar under the name the emoji / quick-phrase listeners use. */
public class EmotionController extends IconModeController {
    public final ChatInputPanel panel;

    public EmotionController(ChatInputPanel panel) {
        super(panel);
        this.panel = panel;
    }
}
