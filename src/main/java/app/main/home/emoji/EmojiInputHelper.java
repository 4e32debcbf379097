package app.main.home.emoji;

import app.ui.home.input.InputEditHolder;

/** InputEditHolder (the chat input the emoji go into) under the name the emoji panel uses. */
public class EmojiInputHelper extends InputEditHolder {
}
