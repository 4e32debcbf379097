/*
 * Turns an editable-check response into a boolean for the ViewPresenter's screen. Errors are
 * dropped once the message is checked for null.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.CommonBean;

import kotlin.jvm.internal.Intrinsics;

public final  class EditableCallback extends app.torvera.home.base.BaseObserver<CommonBean> {
    public final ViewPresenter presenter;
    public EditableCallback(ViewPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(CommonBean bean) {
        Intrinsics.checkNotNullParameter((Object)bean, "bean");
        // Only a datas value equal to the string "1" enables editing; "0", null or any other value
        // gives false.
        presenter.activity.setEditable(Intrinsics.areEqual(((Object) "1"), ((CommonBean)bean).getDatas()));
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "msg");
    }
}
