package app.torvera.main.trypanocidal;

import com.spring.sunflower.bean.ChatPeopleBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** View of ChatPeoplePresenter: the users the backend lists as related (im/queryImRelated). */
public interface ChatPeopleCallback extends BaseView {
    void showChatPeople(List<ChatPeopleBean.DatasBean> datas, boolean refresh);
}
