package app.main.home.ui;

import app.torvera.main.tripaleolate.VisitorNumCallback;
import app.torvera.main.tripaleolate.VisitorPresenter;

/** memberVisitLog/visitorStatic for the recent-visitors screen: VisitorNumCallback. */
public class VisitorNumObserver extends VisitorNumCallback {
    public VisitorNumObserver(VisitorPresenter presenter) {
        super(presenter);
    }
}
