/*
 * Observer that discards both results and errors; the presenter argument is ignored.
 */
package app.core.main.chat;

public class NoopCallback extends app.torvera.home.base.BaseObserver {
    public NoopCallback(LiveChatPresenter presenter) {
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Object o) {
    }
}
