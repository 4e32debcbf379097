package app.torvera.home.trypanocidal;

import com.spring.sunflower.bean.RecommendAnchorsBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** The recommended-users page (RecommendFragment) as RecommendAnchorsPresenter sees it. */
public interface RecommendAnchorsCallback extends BaseView {
    void showAnchors(List<RecommendAnchorsBean.DatasBean> datas);

    /** A greeting was sent. */
    void onRecommendLoaded();

    /** A video call was applied for: the call screen opens. */
    void onRecommendFailed();

    // the page arrived (the presenter's name for showAnchors)
    default void onRecommendAnchorsLoaded(List<RecommendAnchorsBean.DatasBean> datas) {
        showAnchors(datas);
    }
}
