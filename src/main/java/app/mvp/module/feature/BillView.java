package app.mvp.module.feature;

import com.spring.sunflower.bean.BillListBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface BillView extends RequestCallback {
    void showBills(List<BillListBean.Data> data);
}
