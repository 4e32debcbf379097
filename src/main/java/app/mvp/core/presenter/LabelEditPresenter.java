/*
 * Presenter bound to a LabelEditView; its constructor only hands the view to the base class.
 */
package app.mvp.core.presenter;

import app.mvp.core.view.LabelEditView;

public class LabelEditPresenter extends app.ui.main.base.BasePresenter<LabelEditView> {
    public LabelEditPresenter(LabelEditView baseView) {
        super(baseView);
    }
}
