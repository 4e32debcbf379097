/*
 * Calls onRequestSucceeded on the presenter's view when the request succeeds; errors are dropped
 * and the reply body is never read.
 */
package app.core.main.chat;

public class PersonalityCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;

    @Override
    public void showError(int code, String msg) {
    }

    public PersonalityCallback(LiveChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.target.onRequestSucceeded();
    }
}
