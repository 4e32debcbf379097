/*
 * Receives the topic request result, casts it to TalkRepositoryBean and hands its topic list to
 * the presenter's view; showError does nothing, so failures leave the screen unchanged.
 */
package app.torvera.main.tripaleolate;

import app.torvera.home.base.BaseObserver;

import com.spring.sunflower.bean.TalkRepositoryBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TopicCallback extends BaseObserver {
    public final TopicPresenter owner;

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void onSuccess(Object obj) {
        TalkRepositoryBean bean = (TalkRepositoryBean) obj;
        Intrinsics.checkNotNullParameter(bean, "bean");

        TopicView view = this.owner.target;
        List<TalkRepositoryBean.DatasBean> datas = bean.getDatas();
        // A null datas list throws here, so showTopics is never called with null.
        Intrinsics.checkNotNullExpressionValue(datas, "bean.datas");

        view.showTopics(datas);
    }

    public TopicCallback(TopicPresenter owner) {
        this.owner = owner;
    }
}
