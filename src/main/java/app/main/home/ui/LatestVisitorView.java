package app.main.home.ui;

import com.spring.sunflower.bean.LatestVisitorBean;
import com.spring.sunflower.bean.LatestVisitorNumBean;

import java.util.List;

import app.mvp.core.chat.VisitorView;

/** The recent-visitors screen: VisitorPresenter's VisitorView under the names the screen shows them by. */
public interface LatestVisitorView extends VisitorView {
    void showVisitors(List<? extends LatestVisitorBean.DatasBean> data);

    void showVisitorNum(LatestVisitorNumBean.DatasBean data);

    @Override
    default void onLatestVisitors(List<? extends LatestVisitorBean.DatasBean> list) {
        showVisitors(list);
    }

    @Override
    default void onVisitorCount(LatestVisitorNumBean.DatasBean data) {
        showVisitorNum(data);
    }
}
