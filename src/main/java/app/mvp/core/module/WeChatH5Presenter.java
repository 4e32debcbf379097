package app.mvp.core.module;

import app.ui.main.base.BasePresenter;

public final class WeChatH5Presenter extends BasePresenter<WeChatH5View> {
    public WeChatH5Presenter(WeChatH5View view) {
        super(view);
    }
}
