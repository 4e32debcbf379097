package app.ui.home.input;

/** HorizontalImageAdapter's item click listener as a top-level name (EmojiItemClickListener). */
public interface ItemClickListener extends HorizontalImageAdapter.ItemClickListener {
}
