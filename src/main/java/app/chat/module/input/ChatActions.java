package app.chat.module.input;

import app.ui.home.input.OnChatInputListener;

/** Implemented by ChatActivity: the screen the input bar (ChatInputBar) sends to. */
public interface ChatActions extends OnChatInputListener {
}
