package app.torvera.home;

import com.lxj.xpopup.core.BasePopupView;
import com.spring.sunflower.LaunchPageActivity;
import com.spring.sunflower.dialog.PersonInfoIntroDialog;
import com.yansedd.xh.R;

import app.popup.core.enums.PopupAnimation;
import app.popup.core.info.LoadingCallback;
import app.mvp.home.listener.ConfirmCancelListener;

/**
 * The type Privacy policy presenter.
 */
public class PrivacyPolicyPresenter implements ConfirmCancelListener
{
    public final LaunchPageActivity activity;

    /**
     * Instantiates a new Privacy policy presenter.
     *
     * @param activity the activity
     */
    public PrivacyPolicyPresenter(LaunchPageActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.putValue("key_agreement", true);
        activity.putValue("First_Statr", false);
        activity.enterApp();
    }

    @Override
    public void onCancel()
    {
        BasePopupView view = new PersonInfoIntroDialog(activity, R.layout.dialog_user_info_private_intro_2, new ConfirmCancelListener()
        {
            @Override
            public void onConfirm()
            {
                activity.putValue("key_agreement", true);
                activity.putValue("First_Statr", false);
                activity.enterApp();
            }

            @Override
            public void onCancel()
            {
                activity.finish();
            }
        }, false);
        LoadingCallback popupInfo = new LoadingCallback();
        popupInfo.animation = PopupAnimation.ScaleAlphaFromCenter;
        popupInfo.hasShadow = Boolean.FALSE;
        popupInfo.isDismissOnTouchOutside = false;
        view.popupInfo = popupInfo;
        view.show();
    }
}
