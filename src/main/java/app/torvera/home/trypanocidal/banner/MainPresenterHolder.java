/*
 * Presenter for an AnchorDetailView that adds no requests of its own, only a fixed tag string.
 */
package app.torvera.home.trypanocidal.banner;

import app.ui.main.base.BasePresenter;
import app.torvera.home.trypanocidal.AnchorDetailView;

public class MainPresenterHolder extends BasePresenter<AnchorDetailView> {
    public String tag="MainPresenter";

    public MainPresenterHolder(AnchorDetailView api) {
        super(api);
    }

}
