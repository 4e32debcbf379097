package app.torvera.main.tripaleolate;

import app.torvera.main.tri.BasePresenter;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

public final class TopicPresenter extends BasePresenter<TopicView> {

    public TopicPresenter(TopicView baseView) {
        super(baseView);
        uafb8uc900ud788_2.고요한(baseView, "baseView");
    }

}
