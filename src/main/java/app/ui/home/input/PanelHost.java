package app.ui.home.input;

/** The screen hosting the chat input panel (ChatActivity). */
public interface PanelHost extends ChatHost {
}
