package app.mvp.module.feature;

import com.spring.sunflower.bean.SignInBean;
import com.spring.sunflower.bean.TaskBean;

import app.main.common.core.RequestCallback;

public interface TaskView extends RequestCallback {
    void showTask(TaskBean.DatasBean dataBean);

    void showTaskEmpty();

    void showSignIn(SignInBean.DatasBean dataBean);
}
