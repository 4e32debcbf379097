/*
 * Presenter bound to an AwardDataView; the constructor hands the view to BasePresenter first, then
 * rejects null.
 */
package app.ui.main.task;

import app.ui.main.base.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AwardDataPresenter extends BasePresenter<AwardDataView> {

    public AwardDataPresenter(AwardDataView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
