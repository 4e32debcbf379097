package app.main.home.chat;

import lang.check.internal.Preconditions;

public  final  class ViewPresenter extends app.main.home.base.BasePresenter<UserInfoView> {
    public ViewPresenter(UserInfoView baseView) {
        super(baseView);
        Preconditions.checkParameterNotNull(baseView, "baseView");
    }
}
