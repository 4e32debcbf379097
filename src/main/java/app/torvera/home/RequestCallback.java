/*
 * Passes the say-hello result to the presenter's target view: success calls onHelloSent, while a
 * failure shows the message and then calls onHelloFailed.
 */
package app.torvera.home;

import app.torvera.home.base.BaseObserver;

/** Answer of member/sayHello (the say-hello popup's "一键打招呼"). */
public class RequestCallback extends BaseObserver<Object> {
    public final ApiService presenter;

    public RequestCallback(ApiService presenter) {
        // Supplying the view lets the base observer show and hide loading for this request.
        super(presenter.target);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.target.onHelloSent();
    }

    @Override
    public void showError(int code, String msg) {
        presenter.target.showMessage(msg);
        presenter.target.onHelloFailed();
    }
}
