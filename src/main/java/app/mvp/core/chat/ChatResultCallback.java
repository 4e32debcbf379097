/*
 * Request observer for the chat presenter: on success it casts the result to CommonBean and calls
 * onRequestSuccess on the presenter's view, while showError takes no action.
 */
package app.mvp.core.chat;

import com.spring.sunflower.bean.CommonBean;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

public class ChatResultCallback extends BaseObserver {


    public final ChatPresenter session;

    public ChatResultCallback(ChatPresenter session, BaseView back) {
        super(back);
        this.session = session;

    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void onSuccess(Object o) {
        CommonBean bean = (CommonBean) o;
        session.view.onRequestSuccess();
    }

}
