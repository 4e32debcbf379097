package repackaged.app.core.module;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** The online-status screen: the moods to choose from, and the chosen one saved. */
public interface OnlineStatusView extends BaseView {
    void showStatusList(List<LabelBean.DatasBean> list);

    void saveStatus();
}
