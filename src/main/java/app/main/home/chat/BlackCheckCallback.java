package app.main.home.chat;

import com.spring.sunflower.bean.BlackHasBean;

import lang.check.internal.Preconditions;

public final class BlackCheckCallback extends  app.main.home.base.BaseObserver<BlackHasBean> {
    public final  ViewPresenter presenter;
    public BlackCheckCallback(ViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BlackHasBean bean) {
        Preconditions.checkParameterNotNull((Object)bean, "bean");
        presenter.activity.setBlacklisted(!Preconditions.areEqual(((Object)"0")!=null?"0":null, bean.getDatas().getData()));
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
        Preconditions.checkParameterNotNull(errorMsg, "msg");
    }
}
