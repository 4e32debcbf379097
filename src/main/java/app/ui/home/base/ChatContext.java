package app.ui.home.base;

import app.ui.home.input.ChatHost;

/** The chat screen MessageListener is made for (the chat input's host). */
public interface ChatContext extends ChatHost {
}
