package app.mvp.core.module;

import app.mvp.core.base.BaseView;

/** A screen told only that its request went through. */
public interface CommonView extends BaseView {
    void onCommonResult();
}
