package app.mvp.core.presenter;

import app.mvp.core.view.LabelEditView;

public class LabelEditPresenter extends app.ui.home.base.BasePresenter<LabelEditView> {
    public LabelEditPresenter(LabelEditView baseView) {
        super(baseView);
    }
}
