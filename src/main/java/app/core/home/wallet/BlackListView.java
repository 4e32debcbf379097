package app.core.home.wallet;

import com.spring.sunflower.bean.BlackListBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface BlackListView extends RequestCallback {
    void showBlackList(List<BlackListBean.DatasBean> datas);

    void onActionDone();

    void onActionFailed();
}
