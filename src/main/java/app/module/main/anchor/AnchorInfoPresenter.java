package app.module.main.anchor;

import app.ui.mvp.anchor.AnchorPresenter;

/** AnchorInfoActivity's name for the profile presenter (AnchorPresenter) over its AnchorInfoView. */
public class AnchorInfoPresenter extends AnchorPresenter {
    public AnchorInfoPresenter(AnchorInfoView view) {
        super(view);
    }
}
