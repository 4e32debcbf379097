package app.main.core.screens;

import app.mvp.core.base.BaseView;

/** ReportPresenter's view (the presenter has no calls of its own). */
public interface ReportView extends BaseView {
}
