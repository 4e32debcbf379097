package app.core.home.wallet;

import app.core.home.base.BaseView;

public interface ConfirmView extends BaseView {

    void onConfirm();

}
