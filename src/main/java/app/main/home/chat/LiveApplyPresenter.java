/*
 * Presenter that sends a live-chat application and clears the screen's input when it succeeds.
 * RefreshCallback, CertCallback and TagCheckCallback reach the screen through the activity field.
 */
package app.main.home.chat;

import com.spring.sunflower.bean.LiveApplyChatBean;

import app.torvera.home.tripaleolate.CertView;

public class LiveApplyPresenter extends app.ui.main.base.BasePresenter<CertView> {

    public  LiveApplyPresenter(CertView view) {
        super(view);
        activity = view;
    }


    /** The chat screen (the presenter's view). */
    public CertView activity;

    public void sendLiveApply(String roomId, final String chatToken) {
        // A stored GENDER of "1", which is also the default when nothing is stored, sends the room
        // id together with the token. Any other value sends the token alone.
        subscribe("1".equals(loadString("GENDER", "1"))
                        ? settings.applyChat(roomId, chatToken)
                        : settings.applyChatByToken(chatToken),
                new app.torvera.home.base.BaseObserver<LiveApplyChatBean>(activity) {
            @Override
            public void onSuccess(LiveApplyChatBean bean) {
                LiveApplyPresenter.this.activity.clearInput();
            }

            // Failures are ignored, so the input stays as typed.
            @Override
            public void showError(int errorCode, String errorMsg) {
            }
        });
    }

}
