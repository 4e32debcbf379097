package app.main.home.emoji;

/** The emoji data singleton the emoji panel makes sure exists (the emoji map itself is EmojiUtils). */
public class EmojiCore {
    public static EmojiCore instance;
}
