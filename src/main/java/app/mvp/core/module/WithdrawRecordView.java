/*
 * View contract for withdraw records; implementers supply onWithdrawRecordsLoaded, and showRecords
 * forwards to it by default.
 */
package app.mvp.core.module;

import com.spring.sunflower.bean.WithdrawRecordBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface WithdrawRecordView extends BaseView {
    void onWithdrawRecordsLoaded(List<WithdrawRecordBean.DatasBean> datasBeanList);

    // the same list under the name WithdrawRecordPresenter calls
    default void showRecords(List<WithdrawRecordBean.DatasBean> datasBeanList) { onWithdrawRecordsLoaded(datasBeanList); }
}
