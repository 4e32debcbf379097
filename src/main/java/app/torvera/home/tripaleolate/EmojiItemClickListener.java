package app.torvera.home.tripaleolate;

import app.ui.home.input.ItemClickListener;

public class EmojiItemClickListener implements ItemClickListener{

    public final EmojiPager holder;

    public EmojiItemClickListener(EmojiPager holder) {
        this.holder = holder;
    }

}
