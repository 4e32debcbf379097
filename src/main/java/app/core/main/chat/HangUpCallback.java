/*
 * Tells the presenter's view that the chat has ended once the hang-up request succeeds; a failed
 * request gives the view no callback.
 */
package app.core.main.chat;

public class HangUpCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;

    @Override
    public void showError(int code, String msg) {
    }

    public HangUpCallback(LiveChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.target.onChatEnded();
    }
}
