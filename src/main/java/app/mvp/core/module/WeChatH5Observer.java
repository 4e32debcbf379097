package app.mvp.core.module;

import com.spring.sunflower.bean.WeChatH5Bean;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import app.mvp.core.base.BaseObserver;

public final class WeChatH5Observer extends BaseObserver {
    public final WeChatH5Presenter presenter;

    public WeChatH5Observer(WeChatH5Presenter presenter, WeChatH5View view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        WeChatH5Bean response = (WeChatH5Bean) result;
        uafb8uc900ud788_2.고요한(response, "bean");
        presenter.target.onWeChatH5Loaded(response.getDatas());
    }

    @Override
    public void showError(int code, String msg) {

    }
}
