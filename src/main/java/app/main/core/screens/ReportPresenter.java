package app.main.core.screens;

import app.ui.home.base.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(ReportView reportView) {
        super(reportView);
    }
}
