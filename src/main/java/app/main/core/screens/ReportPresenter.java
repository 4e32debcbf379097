/*
 * Presenter for a report screen that only binds its ReportView and makes no requests of its own.
 */
package app.main.core.screens;

import app.ui.main.base.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(ReportView reportView) {
        super(reportView);
    }
}
