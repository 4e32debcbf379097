package app.torvera.main.tripacks;

import android.widget.EditText;

/** The chat input's text field (set by the input bar), where a tapped quick phrase goes. */
public class ChatInput {
    public static EditText editText;
}
