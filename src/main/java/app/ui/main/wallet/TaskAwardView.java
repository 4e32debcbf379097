package app.ui.main.wallet;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/**
 * The award records (wallet "奖励" tab): daily / newbie task awards and sign-in awards, as TaskAwardPresenter
 * delivers them; each screen implements the lists it shows (the other spellings are the same lists).
 */
public interface TaskAwardView extends BaseView {
    default void showDailyAwards(List<TaskAwardDailyBean.DatasBean> list) {}

    default void showNewbieAwards(List<TaskAwardDailyBean.DatasBean> list) {}

    default void showSignAwards(List<TaskAwardSignBean.DatasBean> list) {}

    default void showTaskAwards(List<TaskAwardDailyBean.DatasBean> list) {}

    default void showAwardRecords(List<TaskAwardDailyBean.DatasBean> list) {}

    default void showSignInAwards(List<TaskAwardSignBean.DatasBean> list) {}

    default void onDailyAwardLoaded(List<TaskAwardDailyBean.DatasBean> list) {}

    default void onDailyTaskLoaded(List<TaskAwardDailyBean.DatasBean> list) {}

    default void onSignAwardLoaded(List<TaskAwardSignBean.DatasBean> list) {}
}
