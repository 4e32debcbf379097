package app.mvp.core.module;

import app.mvp.core.base.BasePresenter;

public class ActionPresenter extends BasePresenter<ActionView> {
    

    public ActionPresenter(ActionView view) {
        super(view);
    }
    
}
