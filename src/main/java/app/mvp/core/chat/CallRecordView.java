/*
 * View callback that receives a list of call record entries to show.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.CallRecordBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface CallRecordView extends BaseView {

    void showCallRecords(List<? extends CallRecordBean.DatasBean> list);
}
