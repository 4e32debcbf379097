package app.main.home.emoji;

import app.ui.home.input.EmotionTab;

/** EmotionTab under the name the emoji panel uses. */
public class EmojiTab extends EmotionTab {
}
