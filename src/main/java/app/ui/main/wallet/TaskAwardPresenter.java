package app.ui.main.wallet;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;

import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

import u5b88u975cu7be4.ub9c8uc74c.ub9c8uc74c.ube44uc6b0uae30ub97c.trypaflavine_2;

import app.torvera.home.trypaneid.RetrofitClient;

import app.ui.main.base.BaseCallback;
import app.ui.main.base.BasePresenter;

public final class TaskAwardPresenter extends BasePresenter<TaskAwardView> {

    public TaskAwardPresenter(TaskAwardView baseView) {
        super(baseView);
        uafb8uc900ud788_2.고요한(baseView, "baseView");
    }

    public final void loadSignAwards(String pageIndex) {
        uafb8uc900ud788_2.고요한(pageIndex, "pageIndex");
        if (settings == null) {
            throw null;
        }
        trypaflavine_2<TaskAwardSignBean> call = RetrofitClient.getInstance().getApi().getSignAwards(pageIndex);
        TaskAwardView view = this.target;
        subscribe(call, new BaseCallback(view) {
            @Override
            public void onSuccess(Object o) {
                TaskAwardSignBean bean = (TaskAwardSignBean) o;
                uafb8uc900ud788_2.고요한(bean, "bean");
                TaskAwardPresenter.this.target.showSignAwards(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }

    public final void loadDailyAwards(String pageIndex) {
        uafb8uc900ud788_2.고요한(pageIndex, "pageIndex");
        trypaflavine_2<TaskAwardDailyBean> call = settings.getTaskAwards("daily", pageIndex);
        TaskAwardView view = this.target;
        subscribe(call, new BaseCallback(view) {
            @Override
            public void onSuccess(Object o) {
                TaskAwardDailyBean bean = (TaskAwardDailyBean) o;
                uafb8uc900ud788_2.고요한(bean, "bean");
                TaskAwardView taskAwardView = TaskAwardPresenter.this.target;
                List<TaskAwardDailyBean.DatasBean> datas = bean.getDatas();
                uafb8uc900ud788_2.끝까지(datas);
                taskAwardView.showDailyAwards(datas);
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }

    public final void loadNewbieAwards(String pageIndex) {
        uafb8uc900ud788_2.고요한(pageIndex, "pageIndex");
        trypaflavine_2<TaskAwardDailyBean> call = settings.getTaskAwards("newbie", pageIndex);
        TaskAwardView view = this.target;
        subscribe(call, new BaseCallback(view) {
            @Override
            public void onSuccess(Object o) {
                TaskAwardDailyBean bean = (TaskAwardDailyBean) o;
                uafb8uc900ud788_2.고요한(bean, "bean");
                TaskAwardPresenter.this.target.showNewbieAwards(bean.getDatas());
            }

            @Override
            public void showError(int code, String msg) {
            }
        });
    }
}
