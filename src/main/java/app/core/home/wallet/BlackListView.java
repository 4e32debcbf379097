/*
 * View contract for the black list: it shows a page of entries and reports whether a follow-up
 * action succeeded or failed.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.BlackListBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface BlackListView extends BaseView {
    void showBlackList(List<BlackListBean.DatasBean> datas);

    void onActionDone();

    void onActionFailed();
}
