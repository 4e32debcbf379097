/*
 * Binds a SimpleCallback view to BasePresenter and adds nothing beyond its constructor.
 */
package app.torvera.home.trypanocidal.banner;

import app.ui.main.base.BasePresenter;
import app.torvera.home.trypanocidal.SimpleCallback;

public class PresenterWrapper extends BasePresenter<SimpleCallback> {
    public PresenterWrapper(SimpleCallback target) {
        super(target);
    }
}
