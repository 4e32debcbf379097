package app.ui.home.input;

/** The screen the chat input bar sends to (ChatActivity; the bar casts it to call it). */
public interface OnChatInputListener extends PanelHost {
}
