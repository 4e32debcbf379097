package app.main.home.ui;

import app.torvera.main.tripaleolate.VisitorPresenter;

/** The recent-visitors screen's presenter: VisitorPresenter (memberVisitLog/pageQuery). */
public class LatestVisitorPresenter extends VisitorPresenter {
    public LatestVisitorPresenter(LatestVisitorView view) {
        super(view);
    }
}
