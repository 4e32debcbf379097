/*
 * Screen callbacks for task data, an empty-task case, and sign-in data, each delivered as a single
 * data bean.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.SignInBean;
import com.spring.sunflower.bean.TaskBean;

import app.mvp.core.base.BaseView;

public interface TaskView extends BaseView {
    void showTask(TaskBean.DatasBean dataBean);

    void showTaskEmpty();

    void showSignIn(SignInBean.DatasBean dataBean);
}
