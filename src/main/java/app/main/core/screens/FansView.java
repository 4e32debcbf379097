package app.main.core.screens;

import com.spring.sunflower.bean.FansBean;

import java.util.List;

import app.mvp.module.feature.EndView;

/**
 * FansPresenter's view (the following / fans lists): the list arrived (showFans), the follow
 * change was done (showEnd) or failed (showDone), joined to the names the two list fragments use.
 */
public interface FansView extends EndView {
    void onFansLoaded(List<FansBean.DatasBean> data);

    @Override
    default void showFans(List<FansBean.DatasBean> fans) {
        onFansLoaded(fans);
    }

    @Override
    default void showEnd() {
        onActionSuccess();
    }

    @Override
    default void showDone() {
        onActionFailed();
    }

    default void onActionSuccess() {
    }

    default void onActionFailed() {
    }
}
