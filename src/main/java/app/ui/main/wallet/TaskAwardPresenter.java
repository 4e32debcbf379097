/*
 * Fetches three kinds of task-award pages and forwards each result to the view: sign-in awards
 * through the Retrofit client's API, daily and newbie awards through settings.getTaskAwards with a
 * type string. Each load builds an observable, then passes it to subscribe with an anonymous
 * observer whose onSuccess casts the response and calls the matching show method on target, read
 * when the response arrives. Error callbacks in all three observers have empty bodies.
 */
package app.ui.main.wallet;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import app.torvera.home.trypaneid.RetrofitClient;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;

public final class TaskAwardPresenter extends BasePresenter<TaskAwardView> {

    public TaskAwardPresenter(TaskAwardView baseView) {
        super(baseView);
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }

    /**
     * pageIndex is forwarded unchanged as the page to request; a null value fails the check below
     * before any request is built.
     */
    public final void loadSignAwards(String pageIndex) {
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        if (settings == null) {
            throw null;
        }
        Observable<TaskAwardSignBean> call = RetrofitClient.getInstance().getApi().getSignAwards(pageIndex);
        TaskAwardView view = this.target;
        subscribe(call, new BaseObserver(view) {
            @Override
            public void onSuccess(Object o) {
                TaskAwardSignBean bean = (TaskAwardSignBean) o;
                Intrinsics.checkNotNullParameter(bean, "bean");
                // The sign-in list goes to the view as returned, without a null check.
                TaskAwardPresenter.this.target.showSignAwards(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }

    public final void loadDailyAwards(String pageIndex) {
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        // The "daily" type selects the daily task list from the same call that loadNewbieAwards
        // makes with "newbie".
        Observable<TaskAwardDailyBean> call = settings.getTaskAwards("daily", pageIndex);
        TaskAwardView view = this.target;
        subscribe(call, new BaseObserver(view) {
            @Override
            public void onSuccess(Object o) {
                TaskAwardDailyBean bean = (TaskAwardDailyBean) o;
                Intrinsics.checkNotNullParameter(bean, "bean");
                TaskAwardView taskAwardView = TaskAwardPresenter.this.target;
                List<TaskAwardDailyBean.DatasBean> datas = bean.getDatas();
                // Unlike the sign-in and newbie paths, a null daily list throws here instead of
                // reaching the view.
                Intrinsics.checkNotNull(datas);
                taskAwardView.showDailyAwards(datas);
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }

    public final void loadNewbieAwards(String pageIndex) {
        Intrinsics.checkNotNullParameter(pageIndex, "pageIndex");
        Observable<TaskAwardDailyBean> call = settings.getTaskAwards("newbie", pageIndex);
        TaskAwardView view = this.target;
        subscribe(call, new BaseObserver(view) {
            @Override
            public void onSuccess(Object o) {
                TaskAwardDailyBean bean = (TaskAwardDailyBean) o;
                Intrinsics.checkNotNullParameter(bean, "bean");
                TaskAwardPresenter.this.target.showNewbieAwards(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }
}
