package app.torvera.home.tripaleolate;

import app.ui.home.input.EmojiFragment;

/** The emoji page of the input panel (EmojiFragment) under the name the emoji toggle uses. */
public class EmojiPager extends EmojiFragment {
}
