package app.main.home.emoji;

import app.ui.home.input.EmojiFragment;

/** One page of the emoji panel (EmojiFragment) for an input mode. */
public class EmojiPage extends EmojiFragment {
    public final ChatInputMode mode;

    public EmojiPage() {
        this(ChatInputMode.EMOTION);
    }

    public EmojiPage(ChatInputMode mode) {
        this.mode = mode;
    }
}
