package app.torvera.home.trypanocidal;

import app.main.common.core.RequestCallback;

/** A view with no callbacks of its own (PresenterWrapper's). */
public interface SimpleCallback extends RequestCallback {
}
