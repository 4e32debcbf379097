/*
 * View contract for task rewards. Two callbacks receive TaskAwardDailyBean lists, one for daily
 * tasks and one for daily awards, and a third receives TaskAwardSignBean entries.
 */
package app.core.home.wallet;

import com.spring.sunflower.bean.TaskAwardDailyBean;
import com.spring.sunflower.bean.TaskAwardSignBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface TaskAwardView extends BaseView {

    void showDailyTasks(List<TaskAwardDailyBean.DatasBean> list);

    void showDailyAwards(List<TaskAwardDailyBean.DatasBean> list);

    void showSignTasks(List<TaskAwardSignBean.DatasBean> list);

}
