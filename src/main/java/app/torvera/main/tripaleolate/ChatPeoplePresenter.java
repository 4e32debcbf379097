/*
 * Fetches the chat people list from the shared Retrofit API and passes the returned data list to
 * the view callback with the caller's refresh flag; failures are ignored.
 */
package app.torvera.main.tripaleolate;

import app.torvera.home.base.BaseObserver;
import app.ui.main.base.BasePresenter;
import app.torvera.main.trypanocidal.ChatPeopleCallback;
import app.torvera.home.trypaneid.RetrofitClient;

import com.spring.sunflower.bean.ChatPeopleBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatPeoplePresenter extends BasePresenter<ChatPeopleCallback> {

    public final void loadPeople(boolean refresh) {
        // throws when settings are missing
        if (this.settings == null) {
            throw null;
        }

        // The request and its observer go to the base presenter's subscribe, which delivers the
        // result to onSuccess or showError.
        this.subscribe(RetrofitClient.getInstance().getApi().getChatPeople(), new BaseObserver() {

            @Override
            public void showError(int code, String message) {
            }

            @Override
            public void onSuccess(Object obj) {
                ChatPeopleBean bean = (ChatPeopleBean) obj;
                Intrinsics.checkNotNullParameter(bean, "bean");
                ChatPeopleCallback view = ChatPeoplePresenter.this.target;
                List datas = bean.getDatas();
                // The refresh argument of loadPeople is forwarded unchanged.
                view.showChatPeople(datas, refresh);
            }
        });
    }

    public ChatPeoplePresenter(ChatPeopleCallback baseView) {
        super(baseView);
        // This check runs after super, so the base class already holds baseView before a null is
        // rejected.
        Intrinsics.checkNotNullParameter(baseView, "baseView");
    }
}
