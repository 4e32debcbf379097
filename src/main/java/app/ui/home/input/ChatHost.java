/*
 * Type of the screen hosting the input bar; callers cast it to ChatActivity.
 */
package app.ui.home.input;

public interface ChatHost {
}
