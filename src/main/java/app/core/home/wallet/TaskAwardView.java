package app.core.home.wallet;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface TaskAwardView extends RequestCallback {

    void showDailyTasks(List<TaskAwardDailyBean.DatasBean> list);

    void showDailyAwards(List<TaskAwardDailyBean.DatasBean> list);

    void showSignTasks(List<TaskAwardSignBean.DatasBean> list);

}
