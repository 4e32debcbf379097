package app.main.home.chat;

/** The tab listener of EmotionSubFragment's tab strip (the page it switches). */
public class EmotionTabListener {
    public final EmotionSubFragment fragment;

    public EmotionTabListener(EmotionSubFragment fragment) {
        this.fragment = fragment;
    }
}
