package app.mvp.module.feature;

import app.mvp.core.base.BaseView;

/** The view of a screen that only needs the common callbacks. */
public interface SimpleView extends BaseView {
}
