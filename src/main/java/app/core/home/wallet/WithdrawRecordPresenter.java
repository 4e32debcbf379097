/*
 * Loads a page of withdrawal records and passes the parsed list to the attached
 * WithdrawRecordView. loadRecords builds the parameters and subscribes an anonymous BaseObserver
 * that forwards the datas list to the presenter's target on success.
 */
package app.core.home.wallet;

import app.mvp.core.module.WithdrawRecordView;
import com.spring.sunflower.bean.WithdrawRecordBean;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;
import app.ui.main.base.BasePresenter;
import app.torvera.home.base.BaseObserver;
import app.log.util.TextBuilders;

public final class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> {

    /**
     * Only pageIndex and a fixed descType of "1" are sent, and no user id is put in the map. If
     * the inherited settings field is null, this throws NullPointerException before any request is
     * made.
     */
    public final void loadRecords(String pageIndex) {
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        Object settings = this.settings;
        if (settings == null) {
            throw new NullPointerException();
        }
        String descType = "1";
        HashMap params = TextBuilders.hashMapOf(
                "pageIndex",
                pageIndex,
                "descType", descType
        );
        Observable<WithdrawRecordBean> request = RetrofitClient.getInstance().getApi().getWithdrawRecords(params);
        WithdrawRecordView recordView = this.target;
        // The view captured above goes to the observer's base class, while onSuccess reads target
        // again when the response arrives.
        subscribe(request, new BaseObserver(recordView) {
            @Override
            public void showError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                WithdrawRecordBean bean = (WithdrawRecordBean) o;
                Intrinsics.checkNotNullParameter(bean, "bean");
                WithdrawRecordView v = WithdrawRecordPresenter.this.target;
                List<WithdrawRecordBean.DatasBean> datas = bean.getDatas();
                // A missing datas list throws here instead of reaching showRecords.
                Intrinsics.checkNotNull(datas);
                v.showRecords(datas);
            }
        });
    }

    public WithdrawRecordPresenter(WithdrawRecordView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
