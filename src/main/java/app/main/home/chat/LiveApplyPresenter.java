package app.main.home.chat;

import com.spring.sunflower.bean.LiveApplyChatBean;

public class LiveApplyPresenter extends app.main.home.base.BasePresenter<LiveApplyView> {

    public  LiveApplyPresenter(LiveApplyView view) {
        super(view);
    }


    public void sendLiveApply(String roomId, final String chatToken) {
        subscribe("1".equals(loadString("GENDER", "1"))
                        ? settings.applyChat(roomId, chatToken)
                        : settings.applyChatByToken(chatToken),
                new app.main.home.base.BaseObserver<LiveApplyChatBean>(activity) {
            @Override
            public void onSuccess(LiveApplyChatBean bean) {
                LiveApplyPresenter.this.activity.clearInput();
            }

            @Override
            public void showError(int errorCode, String errorMsg) {
            }
        });
    }

}
