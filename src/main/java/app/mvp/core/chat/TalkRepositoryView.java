package app.mvp.core.chat;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.List;

import app.main.common.core.RequestCallback;

public interface TalkRepositoryView extends RequestCallback {
    void onTalkRepository(List<? extends TalkRepositoryBean.DatasBean> list);
}
