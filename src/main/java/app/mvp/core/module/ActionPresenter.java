/*
 * Presenter for an action view; it only hands the view to BasePresenter.
 */
package app.mvp.core.module;

import app.ui.main.base.BasePresenter;

public class ActionPresenter extends BasePresenter<ActionView> {
    

    public ActionPresenter(ActionView view) {
        super(view);
    }
    
}
