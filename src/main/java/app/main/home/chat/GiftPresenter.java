/*
 * Holds the GiftView; the callbacks in this package reach that view through the presenter's target
 * field.
 */
package app.main.home.chat;

import kotlin.jvm.internal.Intrinsics;

import app.ui.main.base.BasePresenter;

public final class GiftPresenter extends BasePresenter<GiftView> {

    public GiftPresenter(GiftView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
