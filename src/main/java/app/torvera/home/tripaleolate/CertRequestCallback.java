package app.torvera.home.tripaleolate;

import com.spring.sunflower.bean.CommonBean;

import support.tripaleolate.internal.Preconditions;

import app.torvera.home.tri.ApiCallback;

public final class CertRequestCallback extends ApiCallback {

    public final CertPresenter owner;

    public CertRequestCallback(CertPresenter certpresenter, ChatInputView view) {
        super(view);
        this.owner = certpresenter;
    }

    @Override
    public void onSuccess(Object data) {
        Preconditions.checkNotNull((CommonBean) data, "bean");
        this.owner.view.refresh();

    }

    @Override
    public void showError(int i, String msg) {
        Preconditions.checkNotNull(msg, "msg");
        this.owner.view.showError();
    }
}
