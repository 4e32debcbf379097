package app.main.home.chat;

import runtime.lang.checks.Preconditions;

import app.main.home.base.BasePresenter;

public final class GiftPresenter extends BasePresenter<GiftView> {

    public GiftPresenter(GiftView baseView) {
        super(baseView);
        Preconditions.checkNotNullParameter(baseView, "baseView");
    }
}
