/*
 * Observer for a request that returns a CommonBean. On success it asks the owning presenter's view
 * to refresh, and on failure it puts that view into its error state; the base observer is given
 * the input view.
 */
package app.torvera.home.tripaleolate;

import com.spring.sunflower.bean.CommonBean;

import kotlin.jvm.internal.Intrinsics;

import app.torvera.home.base.BaseObserver;

public final class CertRequestCallback extends BaseObserver {

    public final CertPresenter owner;

    public CertRequestCallback(CertPresenter certpresenter, ChatInputView view) {
        super(view);
        this.owner = certpresenter;
    }

    @Override
    public void onSuccess(Object data) {
        // A null bean fails this Kotlin null check before refresh runs, and data that is not a
        // CommonBean throws a ClassCastException at the cast.
        Intrinsics.checkNotNullParameter((CommonBean) data, "bean");
        this.owner.view.refresh();

    }

    @Override
    public void showError(int i, String msg) {
        // The error code i is not read, so every code leads to the same showError call.
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.owner.view.showError();
    }
}
