package app.torvera.main.tripaleolate;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.List;

import app.main.common.core.RequestCallback;

/** View of TopicPresenter: the quick-phrase topics (im/talkRepository). */
public interface TopicView extends RequestCallback {
    void showTopics(List<? extends TalkRepositoryBean.DatasBean> data);
}
