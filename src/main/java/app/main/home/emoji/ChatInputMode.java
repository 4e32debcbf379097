package app.main.home.emoji;

/** What an input panel page holds. */
public enum ChatInputMode {
    EMOTION
}
