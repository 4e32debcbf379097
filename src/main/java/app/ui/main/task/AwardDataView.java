package app.ui.main.task;

import com.spring.sunflower.bean.SignInBean;
import com.spring.sunflower.bean.TaskBean;

import app.mvp.core.base.BaseView;

/** The task centre: today's sign-in (done, with its award, or not yet) and the newbie / daily tasks. */
public interface AwardDataView extends BaseView {
    void onSignInSuccessful(SignInBean.DatasBean datasBean);

    void onGetSigned();

    void showTasks(TaskBean.DatasBean datasBean);

    // the same callbacks under the names the observers call
    default void showSignDays(SignInBean.DatasBean datasBean) { onSignInSuccessful(datasBean); }

    default void showSignEmpty() { onGetSigned(); }
}
