package app.chat.module.conversation;

import com.google.gson.Gson;
import com.spring.sunflower.bean.CustomMessageBean;
import com.spring.sunflower.bean.LabelBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.greenrobot.eventbus.EventBus;

import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/**
 * system-dict/type {customerImTips}: in the official service's chat, each tip arrives as a text
 * message from the service account (kept in the local history and shown like a received message).
 */
public class TipsObserver extends BaseObserver<LabelBean> {
    public final ChatPresenter presenter;

    public TipsObserver(ChatPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LabelBean bean) {
        if (bean.getDatas() == null) return;
        for (LabelBean.DatasBean tip : bean.getDatas()) {
            CustomMessageBean message = MessageHelper.createMessageBean();
            CustomMessageBean.DataBean.UserBean service = message.data.toUser;
            message.data.toUser = message.data.fromUser;
            message.data.toUser.selfSend = null;
            message.data.fromUser = service;
            message.data.msgType = "word";
            message.data.time = System.currentTimeMillis();
            message.data.content = tip.getName();
            V2TIMMessageManager manager = V2TIMManager.getMessageManager();
            V2TIMMessage v2TIMMessage = manager.createCustomMessage(new Gson().toJson(message).getBytes());
            manager.insertC2CMessageToLocalStorage(v2TIMMessage, service.memberId, service.memberId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage inserted) {
                    EventBus.getDefault().post(inserted);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }

    @Override
    public void showError(int code, String errorMessage) {
    }
}
