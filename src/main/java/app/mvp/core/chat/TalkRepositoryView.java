/*
 * View callback receiving a list of TalkRepositoryBean entries.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface TalkRepositoryView extends BaseView {
    void onTalkRepository(List<? extends TalkRepositoryBean.DatasBean> list);
}
