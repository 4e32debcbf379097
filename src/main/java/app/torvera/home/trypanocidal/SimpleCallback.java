package app.torvera.home.trypanocidal;

import app.mvp.core.base.BaseView;

/** A view with no callbacks of its own (PresenterWrapper's). */
public interface SimpleCallback extends BaseView {
}
