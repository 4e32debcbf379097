package app.mvp.module.feature;

import app.main.common.core.RequestCallback;

/** The view of a screen that only needs the common callbacks. */
public interface SimpleView extends RequestCallback {
}
