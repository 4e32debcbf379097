/*
 * Fetches one page of call records through the shared Retrofit API and gives the returned list to
 * the CallRecordView; failed requests are dropped without any callback.
 */
package app.core.main.chat;

import com.spring.sunflower.bean.CallRecordBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.core.chat.CallRecordView;

import app.torvera.home.trypaneid.RetrofitClient;

/**
 * 通话记录
 *
 */
public final class CallRecordPresenter extends app.ui.main.base.BasePresenter<CallRecordView> {

    public CallRecordPresenter(CallRecordView view) {
        super(view);
    }

    public final void loadCallRecords(String str) {
        // A null page index throws before any request is made; the string is passed to the API
        // unchanged.
        Intrinsics.checkNotNullParameter(str, "pageIndex");
        subscribe(RetrofitClient.getInstance().getApi().getCallRecords(str), new app.torvera.home.base.BaseObserver(this.target) {
            @Override
            public void onSuccess(Object o) {
                CallRecordBean callRecordBean = (CallRecordBean) o;
                Intrinsics.checkNotNullParameter(callRecordBean, "bean");
                CallRecordView view = CallRecordPresenter.this.target;
                List<CallRecordBean.DatasBean> datas = callRecordBean.getDatas();
                // A response whose data list is null throws here inside onSuccess, so the view
                // never gets a null list.
                Intrinsics.checkNotNull(datas);
                view.showCallRecords(datas);
            }

            @Override
            public void showError(int i, String str2) {
            }
        });
    }
}
