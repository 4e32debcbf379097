package app.mvp.core.module;

import com.spring.sunflower.bean.WithdrawRecordBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface WithdrawRecordView extends RequestCallback {
    void onWithdrawRecordsLoaded(List<WithdrawRecordBean.DatasBean> datasBeanList);

    // the same list under the name WithdrawRecordPresenter calls
    default void showRecords(List<WithdrawRecordBean.DatasBean> datasBeanList) { onWithdrawRecordsLoaded(datasBeanList); }
}
