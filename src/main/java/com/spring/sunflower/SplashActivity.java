/*
 * Splash screen that sets the API base URL from the stored environment and then gates entry on the
 * privacy agreement. If the agreement was already accepted, it waits two seconds and moves on;
 * otherwise it shows the privacy intro dialog. The next step initialises the SDK and either offers
 * an environment choice or starts ticket login through the TicketLoginPresenter. The login result
 * is stored in loginState and triggers a version request. The version callbacks choose between
 * phone login, MainActivity and DoorActivity, then close the splash.
 */
package com.spring.sunflower;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.spring.sunflower.bean.VersionBean;
import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.spring.sunflower.dialog.PersonInfoIntroDialog;
import com.spring.sunflower.login.DoorActivity;
import com.spring.sunflower.login.LoginByPhoneFruitActivity;
import com.yansedd.xh.R;

import app.main.ui.base.TrypApplication;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;
import app.mvp.home.account.VersionView;
import app.mvp.home.account.TicketLoginPresenter;
import app.mvp.home.account.VersionCallback;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.torvera.home.PrivacyPolicyPresenter;
import shared.app.module.EnvironmentChoiceCallback;
import com.blankj.utilcode.util.AppUtils;
import app.torvera.home.trypaneid.RetrofitClient;
import app.torvera.home.tripal.AppConfig;

public class SplashActivity extends BaseCameraActivity implements VersionView {
    public EnvironmentChoiceDialog environmentDialog;
    public String environment;
    public String loginState ="";
    /**
     * Static step reached after the agreement. The environment dialog appears only when the
     * "switchEnvironmentDialogShow" preference is true (default false); otherwise ticket login
     * starts at once. The presenter must be a TicketLoginPresenter or the cast throws. The
     * fade-out animation is loaded with fill-after but is not started here.
     */
    public static void showEnvironmentDialogOrNext(SplashActivity splashActivity) {
        ((TrypApplication)splashActivity.getApplication()).initSdk();
        Animation alphaAnimation = AnimationUtils.loadAnimation(splashActivity, R.anim.animation_fadeout);
        alphaAnimation.setFillAfter(true);
        splashActivity.getWindow().setFlags(2048, 2048);
        if (splashActivity.getPrefBoolean("switchEnvironmentDialogShow", false)) {

            splashActivity.environmentDialog = new EnvironmentChoiceDialog(splashActivity,new EnvironmentChoiceCallback(splashActivity));
            BasePopupView basePopupView = splashActivity.environmentDialog;
             PopupInfo loadingCallback = new PopupInfo();
            loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;;
            // Tapping outside cannot dismiss the environment dialog, so the user must make a
            // choice inside it.
            loadingCallback.isDismissOnTouchOutside = false;
            // These type checks have no effect.
            if (!(basePopupView instanceof CenterPopupView) && !(basePopupView instanceof BottomPopupView)
                    && !(basePopupView instanceof AttachPopupView) && !(basePopupView instanceof ImageViewerPopupView)) {
                boolean isPositionPopup = basePopupView instanceof PositionPopupView;
            }
            // The options take effect because they are assigned before show().
            basePopupView.popupInfo = loadingCallback;
            basePopupView.show();
        } else {
            ((TicketLoginPresenter) splashActivity.presenter).loginWithTicket();
        }
    }

    @Override
    public void onLoginResult(String loginState) {
        this.loginState = loginState;
        TicketLoginPresenter splashPresenter = (TicketLoginPresenter)presenter;
        // Throws before any request is made if the presenter has no API service.
        if (splashPresenter.apiService == null) {
            throw new NullPointerException();
        }
        splashPresenter.addDisposable(RetrofitClient.getInstance().getApiService().getVersion(),
                new VersionCallback(splashPresenter, splashPresenter.baseView));
    }

    @Override
    public void onLoginError() {

    }

    @Override
    public void onVersionChecked(VersionBean.DatasBean datasBean) {
        int versionCode = datasBean.getVersionCode();
        String isVerify = datasBean.getIsVerify();
        if(versionCode == AppUtils.getAppVersionCode() && "1".equals(isVerify)){
            String token = getPrefString("MOBILE","");
            boolean isHastLogOut = getPrefBoolean("hasClickLogout",false);
            boolean isFirst = getPrefBoolean("isFirstLogin",true);
            // With a saved MOBILE value, no logout click and isFirstLogin false, the user goes to
            // MainActivity. A missing key for isFirstLogin reads as true, so the default leads to
            // phone login.
            if (TextUtils.isEmpty(token) || isHastLogOut || isFirst) {
                startActivityByClass(LoginByPhoneFruitActivity.class);
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        }else{
            boolean verified = "1".equals(loginState);
            openNextScreen(verified);
        }
        // Every branch closes the splash, so Back does not return to it.
        finish();
    }

    @Override
    public void initView() {
        // Only an intent that is both MAIN and LAUNCHER is closed. Other intents reaching a
        // non-root splash continue normally.
        if (!isTaskRoot()) { // 如果当前activity不是task中的root activity，则finish()
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        environment = getPrefString("KEY_ENVIRONMENT","ENVIRONMENT_PRODUCT");
        if (environment.equals("ENVIRONMENT_PRODUCT")) {
            //外网环境
            AppConfig.baseUrl = "https://app.api.example/";
        } else if (environment.equals("ENVIRONMENT_TEST")){
            //测试环境
            AppConfig.baseUrl ="https://test.api.example/";
        } else if (environment.equals("ENVIRONMENT_LOCAL_TEST")) {
            // A custom local URL, when stored and non-empty, overrides the fixed default.
            String url = getPrefString("KEY_ENVIRONMENT_LOCAL","");
            AppConfig.baseUrl ="http://192.168.0.108:8088/";
            if(!TextUtils.isEmpty(url)){
                AppConfig.baseUrl = url;
            }
        } else {
            AppConfig.baseUrl = "https://app.api.example/";
        }
        putPrefString("KEY_ENVIRONMENT",environment);

        String token = getPrefString("TOKEN","");
        String userId = getPrefString("USERID","");
        boolean isArgee = getPrefBoolean("key_agreement",false);

        // If the agreement is accepted, the next step runs after 2000 ms. If not, the intro dialog
        // appears immediately and cannot be closed by an outside tap or by dragging.
        if (isArgee) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEnvironmentDialogOrNext(SplashActivity.this);

                }
            }, 2000L);
        } else {
            PersonInfoIntroDialog personInfoIntroDialog = new PersonInfoIntroDialog(this, R.layout.dialog_user_info_private_intro,new PrivacyPolicyPresenter(this),true);

            BasePopupView basePopupView2 = personInfoIntroDialog;
            PopupInfo loadingCallback2 = new PopupInfo();
            loadingCallback2.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;;
            loadingCallback2.isDismissOnTouchOutside = false;

            loadingCallback2.enableDrag = false;

            basePopupView2.popupInfo = loadingCallback2;
            basePopupView2.show();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts in showEnvironmentDialogOrNext and onLoginResult depend on this presenter
        // type.
        return new TicketLoginPresenter(this);
    }

    @Override
    public void onVersionCheckFailed() {
        boolean verified = "1".equals(loginState);
        openNextScreen(verified);
        finish();
    }

    @Override
    public void prepareCreate() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Set before the layout is inflated and combined with the portrait lock.
        getWindow().setFlags(1024, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    // the agreement dialog's answers (PrivacyPolicyPresenter)
    public void putValue(String key, boolean value) {
        putPrefBoolean(key, value);
    }

    /**
     * Public route into the post-agreement step, which uses this activity as the target.
     */
    public void enterApp() {
        showEnvironmentDialogOrNext(this);
    }

    /**
     * A login state of "1" leads to MainActivity and anything else to DoorActivity, including the
     * empty initial value. The method does not finish the activity; its callers do.
     */
    public final void openNextScreen(boolean isVerify) {
        Intent next;
        if(isVerify){
            next = new Intent(this, MainActivity.class);
            startActivity(next);
        }else {
            next = new Intent(this, DoorActivity.class);
            startActivity(next);
        }

    }

}
