package app.main.home.emoji;

import android.content.Context;

import java.util.List;

import app.main.home.chat.EmotionTabListener;

/** The emoji panel's tab strip (app.ui.home.input.EmotionTabAdapter) with the listener EmotionSubFragment sets. */
public class EmotionTabAdapter extends app.ui.home.input.EmotionTabAdapter {
    public EmotionTabListener onTabListener;

    public EmotionTabAdapter(Context context, List<app.ui.home.input.EmotionTab> tabs) {
        super(context, tabs);
    }
}
