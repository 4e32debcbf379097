/*
 * Presenter that keeps its view in the public activity field so that callbacks in this package can
 * call the screen directly.
 */
package app.main.home.chat;

import kotlin.jvm.internal.Intrinsics;

public  final  class ViewPresenter extends app.ui.main.base.BasePresenter<UserInfoView> {
    /** The screen (the presenter's view). */
    public UserInfoView activity;

    public ViewPresenter(UserInfoView baseView) {
        super(baseView);
        activity = baseView;
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
