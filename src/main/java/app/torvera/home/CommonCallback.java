package app.torvera.home;

import com.spring.sunflower.bean.CommonBean;

import lang.runtime.checks.Preconditions;
import app.mvp.home.base.BaseCallback;

public final class CommonCallback extends BaseCallback {
    @Override
    public void onSuccess(Object o) {
        CommonBean bean = (CommonBean) o;
    }

    @Override
    public void showError(int code, String msg) {
        Preconditions.checkNotNull(msg, "msg");
    }
}
