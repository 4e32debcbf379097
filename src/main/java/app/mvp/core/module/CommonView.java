package app.mvp.core.module;

import app.main.common.core.RequestCallback;

/** A screen told only that its request went through. */
public interface CommonView extends RequestCallback {
    void onCommonResult();
}
