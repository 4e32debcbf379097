package app.core.home.wallet;

import com.spring.sunflower.bean.WithdrawRecordBean;

import java.util.HashMap;
import java.util.List;

import runtime.support.checks.RuntimeChecks;

import reactive.core.base.stream.ApiStream;

import app.torvera.home.trypaneid.RetrofitClient;
import app.core.home.base.BasePresenter;
import app.core.home.base.BaseObserver;
import app.log.util.TextBuilders;

public final class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> {

    public final void loadRecords(String pageIndex) {
        RuntimeChecks.checkParameterNotNull(pageIndex, "pageIndex");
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
        ApiStream<WithdrawRecordBean> request = RetrofitClient.getInstance().getApi().getWithdrawRecords(params);
        WithdrawRecordView recordView = this.target;
        subscribe(request, new BaseObserver(recordView) {
            @Override
            public void showError(int code, String msg) {

            }

            @Override
            public void onSuccess(Object o) {
                WithdrawRecordBean bean = (WithdrawRecordBean) o;
                RuntimeChecks.checkParameterNotNull(bean, "bean");
                WithdrawRecordView v = WithdrawRecordPresenter.this.target;
                List<WithdrawRecordBean.DatasBean> datas = bean.getDatas();
                RuntimeChecks.checkNotNull(datas);
                v.showRecords(datas);
            }
        });
    }

    public WithdrawRecordPresenter(WithdrawRecordView baseView) {
        super(baseView);
        RuntimeChecks.checkParameterNotNull(baseView, "baseView");
    }
}
