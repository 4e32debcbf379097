/*
 * View callbacks for visitor data: one receives the latest visitor list, the other the visitor
 * count.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.LatestVisitorBean;
import com.spring.sunflower.bean.LatestVisitorNumBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface VisitorView extends BaseView {
    //最新访客
    void onLatestVisitors(List<? extends LatestVisitorBean.DatasBean> list);
    //最新访客数
    void onVisitorCount(LatestVisitorNumBean.DatasBean data);
}
