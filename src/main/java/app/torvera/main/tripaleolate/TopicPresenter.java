/*
 * Presenter for the topic screen; callbacks reach the TopicView passed in here through target.
 */
package app.torvera.main.tripaleolate;

import app.ui.main.base.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class TopicPresenter extends BasePresenter<TopicView> {

    public TopicPresenter(TopicView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }

}
