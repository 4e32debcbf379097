/*
 * View contract that receives the list of bill detail entries to display.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.BillBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface BillDetailView extends BaseView {

    void showBillDetails(List<BillBean.DatasBean> data);

}
