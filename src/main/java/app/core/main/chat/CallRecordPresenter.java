package app.core.main.chat;

import com.spring.sunflower.bean.CallRecordBean;

import java.util.List;

import lib.runtime.internal.Preconditions;

import app.torvera.home.trypaneid.RetrofitClient;

/**
 * 通话记录
 *
 */
public final class CallRecordPresenter extends app.core.main.base.BasePresenter<CallRecordView> {

    public CallRecordPresenter(CallRecordView view) {
        super(view);
    }

    public final void loadCallRecords(String str) {
        Preconditions.checkParameterNotNull(str, "pageIndex");
        subscribe(RetrofitClient.getInstance().getApi().getCallRecords(str), new app.core.main.base.BaseObserver(this.target) {
            @Override
            public void onSuccess(Object o) {
                CallRecordBean callRecordBean = (CallRecordBean) o;
                Preconditions.checkParameterNotNull(callRecordBean, "bean");
                CallRecordView view = CallRecordPresenter.this.target;
                List<CallRecordBean.DatasBean> datas = callRecordBean.getDatas();
                Preconditions.checkNotNull(datas);
                view.showCallRecords(datas);
            }

            @Override
            public void showError(int i, String str2) {
            }
        });
    }
}
