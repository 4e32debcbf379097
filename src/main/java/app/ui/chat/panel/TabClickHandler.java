package app.ui.chat.panel;

/** The emoji page a tab strip switches (EmotionTabAdapter's click handler). */
public class TabClickHandler {
    public final EmotionPageFragment page;

    public TabClickHandler(EmotionPageFragment page) {
        this.page = page;
    }
}
