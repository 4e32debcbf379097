package app.mvp.module.feature;


/**
 * Specialises the shared base presenter to a SimpleView, passing the view straight up.
 */
public class BasePresenter extends app.ui.main.base.BasePresenter<SimpleView> {

    public BasePresenter(SimpleView baseView) {
        super(baseView);
    }
}
