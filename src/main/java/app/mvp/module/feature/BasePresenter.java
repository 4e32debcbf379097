package app.mvp.module.feature;

import app.mvp.module.base.MvpPresenter;

public class BasePresenter extends MvpPresenter<SimpleView> {

    public BasePresenter(SimpleView baseView) {
        super(baseView);
    }
}
