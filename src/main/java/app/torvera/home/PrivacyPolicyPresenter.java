/*
 * Handles the answers to the splash screen's privacy-policy dialog. Confirming records the
 * agreement and enters the app. Declining opens a second intro dialog, and that dialog either
 * accepts the same way or closes the splash activity, so the app is never entered without
 * agreement.
 */
package app.torvera.home;

import com.lxj.xpopup.core.BasePopupView;
import com.spring.sunflower.SplashActivity;
import com.spring.sunflower.dialog.PersonInfoIntroDialog;
import com.yansedd.xh.R;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;
import app.core.home.listener.ConfirmListener;

/**
 * The type Privacy policy presenter.
 */
public class PrivacyPolicyPresenter implements ConfirmListener
{
    public final SplashActivity activity;

    /**
     * Instantiates a new Privacy policy presenter.
     *
     * @param activity the activity
     */
    public PrivacyPolicyPresenter(SplashActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Both flags are written before enterApp, so the agreement is already stored when the next
        // screen starts.
        activity.putValue("key_agreement", true);
        activity.putValue("First_Statr", false);
        activity.enterApp();
    }

    @Override
    public void onCancel()
    {
        // This second dialog uses the dialog_user_info_private_intro_2 layout, and its confirm
        // branch repeats the outer onConfirm steps exactly.
        BasePopupView view = new PersonInfoIntroDialog(activity, R.layout.dialog_user_info_private_intro_2, new ConfirmListener()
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
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        popupInfo.hasShadowBg = Boolean.FALSE;
        // With outside touches disabled, the dialog can only be left through its confirm or cancel
        // action, so one of the two branches above always runs.
        popupInfo.isDismissOnTouchOutside = false;
        view.popupInfo = popupInfo;
        view.show();
    }
}
