package app.mvp.module.feature;


public class BasePresenter extends app.ui.home.base.BasePresenter<SimpleView> {

    public BasePresenter(SimpleView baseView) {
        super(baseView);
    }
}
