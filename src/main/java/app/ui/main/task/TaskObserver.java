/*
 * Casts a successful response to TaskBean and hands its datas to the presenter's view through
 * showTasks. showError discards failures, so the view receives no callback when the request fails.
 */
package app.ui.main.task;

import com.spring.sunflower.bean.TaskBean;

import app.torvera.home.base.BaseObserver;
import kotlin.jvm.internal.Intrinsics;

public final class TaskObserver extends BaseObserver {
    public final AwardDataPresenter presenter;

    public TaskObserver(AwardDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void onSuccess(Object bean) {
        bean = (TaskBean) bean;
        Intrinsics.checkNotNull(bean);
        presenter.target.showTasks(((TaskBean) bean).getDatas());
    }
}
