package app.module.home.presenter;

import app.mvp.module.feature.LabelListView;
import app.ui.main.base.BasePresenter;

/** A dictionary's labels (LabelObserver). */
public class LabelPresenter extends BasePresenter<LabelListView> {
    public LabelPresenter(LabelListView view) {
        super(view);
    }
}
