package app.main.core.screens;

import app.main.common.core.RequestCallback;

/** ReportPresenter's view (the presenter has no calls of its own). */
public interface ReportView extends RequestCallback {
}
