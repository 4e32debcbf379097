/*
 * Item click listener that declares no methods and only holds the emoji fragment it was built
 * with.
 */
package app.torvera.home.tripaleolate;

import app.ui.home.input.ItemClickListener;
import app.ui.home.input.EmojiFragment;

public class EmojiItemClickListener implements ItemClickListener{

    public final EmojiFragment holder;

    public EmojiItemClickListener(EmojiFragment holder) {
        this.holder = holder;
    }

}
