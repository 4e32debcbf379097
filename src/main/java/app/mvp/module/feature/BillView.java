/*
 * Screen callback through which a presenter hands a loaded list of bill entries to the screen.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.BillListBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface BillView extends BaseView {
    void showBills(List<BillListBean.Data> data);
}
