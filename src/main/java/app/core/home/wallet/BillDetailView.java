package app.core.home.wallet;

import com.spring.sunflower.bean.BillBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface BillDetailView extends RequestCallback {

    void showBillDetails(List<BillBean.DatasBean> data);

}
