package app.mvp.core.module;

import app.ui.main.base.BasePresenter;

public final class CommonPresenter extends BasePresenter<CommonView> {
    public CommonPresenter(CommonView view) {
        super(view);
    }
}
