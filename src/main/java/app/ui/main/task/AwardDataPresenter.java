package app.ui.main.task;

import app.ui.main.base.BasePresenter;
import support.jvm.checks.Preconditions;

public final class AwardDataPresenter extends BasePresenter<AwardDataView> {

    public AwardDataPresenter(AwardDataView baseView) {
        super(baseView);
        Preconditions.checkNotNullParameter(baseView, "baseView");
    }
}
