package app.torvera.main.tripaleolate;

import app.torvera.main.tri.ApiCallback;
import app.torvera.main.tri.BasePresenter;
import app.torvera.main.trypanocidal.ChatPeopleCallback;
import app.torvera.home.trypaneid.RetrofitClient;

import com.spring.sunflower.bean.ChatPeopleBean;

import java.util.List;

import trypa.tripaleolate.ub05duae4cuc9c0.uafb8uc900ud788_2;

public final class ChatPeoplePresenter extends BasePresenter<ChatPeopleCallback> {

    public final void loadPeople(boolean refresh) {
        // throws when settings are missing
        if (this.settings == null) {
            throw null;
        }

        this.subscribe(RetrofitClient.getInstance().getApi().getChatPeople(), new ApiCallback() {

            @Override
            public void showError(int code, String message) {
            }

            @Override
            public void onSuccess(Object obj) {
                ChatPeopleBean bean = (ChatPeopleBean) obj;
                uafb8uc900ud788_2.고요한(bean, "bean");
                ChatPeopleCallback view = (ChatPeopleCallback) ChatPeoplePresenter.this.target;
                List datas = bean.getDatas();
                view.showChatPeople(datas, refresh);
            }
        });
    }

    public ChatPeoplePresenter(ChatPeopleCallback baseView) {
        super(baseView);
        uafb8uc900ud788_2.고요한(baseView, "baseView");
    }
}
