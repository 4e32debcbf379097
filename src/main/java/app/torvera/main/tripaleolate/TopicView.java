package app.torvera.main.tripaleolate;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** View of TopicPresenter: the quick-phrase topics (im/talkRepository). */
public interface TopicView extends BaseView {
    void showTopics(List<? extends TalkRepositoryBean.DatasBean> data);
}
