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

import shared.popup.widget.enums.PopupAnimation;
import shared.popup.widget.info.LoadingCallback;
import shared.app.module.splash.SplashView;
import shared.app.module.splash.SplashPresenter;
import shared.app.module.splash.VersionObserver;
import shared.app.module.base.BasePresenter;
import shared.app.module.base.BaseActivity;
import shared.app.module.AgreementCallback;
import shared.app.module.EnvironmentChoiceCallback;
import shared.app.module.utils.AppUtils;
import shared.app.module.net.ApiRetrofit;
import shared.app.module.config.ApiConfig;

public class SplashActivity extends BaseActivity implements SplashView {
    public EnvironmentChoiceDialog environmentDialog;
    public String environment;
    public String loginState ="";
    public static void showEnvironmentDialogOrNext(SplashActivity splashActivity) {
        ((App)splashActivity.getApplication()).initSdk();
        Animation alphaAnimation = AnimationUtils.loadAnimation(splashActivity, R.anim.animation_fadeout);
        alphaAnimation.setFillAfter(true);
        splashActivity.getWindow().setFlags(2048, 2048);
        if (splashActivity.getPrefBoolean("switchEnvironmentDialogShow", false)) {

            splashActivity.environmentDialog = new EnvironmentChoiceDialog(splashActivity,new EnvironmentChoiceCallback(splashActivity));
            BasePopupView basePopupView = splashActivity.environmentDialog;
             LoadingCallback loadingCallback = new LoadingCallback();
            loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;;
            loadingCallback.isDismissOnTouchOutside = false;
            // These type checks have no effect.
            if (!(basePopupView instanceof CenterPopupView) && !(basePopupView instanceof BottomPopupView)
                    && !(basePopupView instanceof AttachPopupView) && !(basePopupView instanceof ImageViewerPopupView)) {
                boolean isPositionPopup = basePopupView instanceof PositionPopupView;
            }
            basePopupView.popupInfo = loadingCallback;
            basePopupView.show();
        } else {
            ((SplashPresenter) splashActivity.presenter).loginWithTicket();
        }
    }

    @Override
    public void onLoginResult(String loginState) {
        this.loginState = loginState;
        SplashPresenter splashPresenter = (SplashPresenter)presenter;
        if (splashPresenter.apiService == null) {
            throw new NullPointerException();
        }
        splashPresenter.addDisposable(ApiRetrofit.getInstance().getApiService().getVersion(),
                new VersionObserver(splashPresenter, splashPresenter.baseView));
    }

    @Override
    public void onLoginError() {

    }

    @Override
    public void onVersionChecked(VersionBean.DatasBean datasBean) {
        int versionCode = datasBean.getVersionCode();
        String isVerify = datasBean.getIsVerify();
        if(versionCode == AppUtils.getVersionCode(this) && "1".equals(isVerify)){
            String token = getPrefString("MOBILE","");
            boolean isHastLogOut = getPrefBoolean("hasClickLogout",false);
            boolean isFirst = getPrefBoolean("isFirstLogin",true);
            if (TextUtils.isEmpty(token) || isHastLogOut || isFirst) {
                startActivityByClass(LoginByPhoneFruitActivity.class);
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
        }else{
            boolean tietie = "1".equals(loginState);
            openNextScreen(tietie);
        }
        finish();
    }

    @Override
    public void initView() {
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
            ApiConfig.baseUrl = "https://app.api.example/";
        } else if (environment.equals("ENVIRONMENT_TEST")){
            //测试环境
            ApiConfig.baseUrl ="https://test.api.example/";
        } else if (environment.equals("ENVIRONMENT_LOCAL_TEST")) {
            String url = getPrefString("KEY_ENVIRONMENT_LOCAL","");
            ApiConfig.baseUrl ="http://192.168.0.108:8088/";
            if(!TextUtils.isEmpty(url)){
                ApiConfig.baseUrl = url;
            }
        } else {
            ApiConfig.baseUrl = "https://app.api.example/";
        }
        putPrefString("KEY_ENVIRONMENT",environment);

        String token = getPrefString("TOKEN","");
        String userId = getPrefString("USERID","");
        boolean isArgee = getPrefBoolean("key_agreement",false);

        if (isArgee) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEnvironmentDialogOrNext(SplashActivity.this);

                }
            }, 2000L);
        } else {
            PersonInfoIntroDialog personInfoIntroDialog = new PersonInfoIntroDialog(this, R.layout.dialog_user_info_private_intro,new AgreementCallback(this),true);

            BasePopupView basePopupView2 = personInfoIntroDialog;
            LoadingCallback loadingCallback2 = new LoadingCallback();
            loadingCallback2.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;;
            loadingCallback2.isDismissOnTouchOutside = false;

            loadingCallback2.enableDrag = false;

            basePopupView2.popupInfo = loadingCallback2;
            basePopupView2.show();
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void onVersionCheckFailed() {
        boolean tietie = "1".equals(loginState);
        openNextScreen(tietie);
        finish();
    }

    @Override
    public void prepareCreate() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setFlags(1024, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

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
