/*
 * Passes the datas of a successful WeChatH5Bean response to onWeChatH5Loaded on the presenter's
 * target; errors call nothing.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.WeChatH5Bean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class WeChatH5Observer extends BaseObserver {
    public final WeChatH5Presenter presenter;

    public WeChatH5Observer(WeChatH5Presenter presenter, WeChatH5View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        WeChatH5Bean response = (WeChatH5Bean) result;
        // A null response throws here, with "bean" as the parameter name in the message, before
        // the target is reached.
        Intrinsics.checkNotNullParameter(response, "bean");
        presenter.target.onWeChatH5Loaded(response.getDatas());
    }

    @Override
    public void showError(int code, String msg) {

    }
}
