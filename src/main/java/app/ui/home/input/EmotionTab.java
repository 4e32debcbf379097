package app.ui.home.input;

import android.graphics.drawable.Drawable;

/** One tab of the emoji panel: its icon and whether it is the chosen one. */
public class EmotionTab {
    public Drawable icon;
    public boolean selected;
}
