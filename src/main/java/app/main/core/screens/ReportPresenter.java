package app.main.core.screens;

import app.main.core.base.BasePresenter;

public class ReportPresenter extends BasePresenter<ReportView> {
    public ReportPresenter(ReportView reportView) {
        super(reportView);
    }
}
