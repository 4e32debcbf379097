package app.mvp.core.chat;

import com.spring.sunflower.bean.CallRecordBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface CallRecordView extends RequestCallback {

    void showCallRecords(List<? extends CallRecordBean.DatasBean> list);
}
