package app.ui.home.input;

import android.widget.ImageView;

/** The input bar's gift button: PanelClickListener (opens the gift panel). */
public class GiftButtonClickListener extends PanelClickListener {
    public GiftButtonClickListener(EmotionKeyboardHelper helper, ImageView view) {
        super(helper, view);
    }
}
