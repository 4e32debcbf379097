package app.torvera.main.tripaleolate;

import app.torvera.main.tri.ApiCallback;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

public final class TopicCallback extends ApiCallback {
    public final TopicPresenter owner;

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onSuccess(Object obj) {
        TalkRepositoryBean bean = (TalkRepositoryBean) obj;
        uafb8uc900ud788_2.고요한(bean, "bean");

        TopicView view = this.owner.target;
        List<TalkRepositoryBean.DatasBean> datas = bean.getDatas();
        uafb8uc900ud788_2.하고(datas, "bean.datas");

        view.showTopics(datas);
    }

    public TopicCallback(TopicPresenter owner) {
        this.owner = owner;
    }
}
