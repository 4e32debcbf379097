package app.mvp.core.view;

import app.mvp.core.base.BaseView;

/** ProfileInfoPresenter's view (no calls of its own). */
public interface ProfileInfoView extends BaseView {
}
