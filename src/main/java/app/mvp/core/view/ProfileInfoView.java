package app.mvp.core.view;

import app.main.common.core.RequestCallback;

/** ProfileInfoPresenter's view (no calls of its own). */
public interface ProfileInfoView extends RequestCallback {
}
