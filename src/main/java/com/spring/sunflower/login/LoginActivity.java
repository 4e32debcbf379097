/*
 * Login screen offering phone-number login and one-click token login, both gated on the agreement
 * checkbox. initView binds the views, then configures the shared ParamChecks singleton in three
 * stages: a startup init task on a single-thread executor, the provider callback plus permission
 * checks, and the auth-page UI style. Last, it picks the backend base URL from the stored
 * environment. The one-click button hands its callbacks to the same singleton and opens the auth
 * page. A returned token goes to LoginPresenter, whose onLoginResult sends the user to gender
 * selection or the main screen.
 */
package com.spring.sunflower.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.common.WebViewActivity;
import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.spring.sunflower.userinfo.GenderSelectActivity;
import com.yansedd.xh.R;

import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.utils.ui.ClickUtils;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;
import app.mvp.home.account.LoginPresenter;
import app.mvp.home.account.EnvironmentChoiceListener;
import app.ui.main.base.BasePresenter;
import internal.app.module.mvp.LoginView;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.core.main.util.StatusBarUtils;
import internal.app.module.util.StartupListener;
import app.torvera.home.tripal.AppConfig;
import internal.auth.sdk.AuthGlobals;
import authsdk.core.login.manager.AuthManager;
import internal.auth.sdk.core.AuthEnvironment;
import internal.auth.sdk.core.LoadingCallback;
import internal.auth.sdk.client.InitTask;
import internal.auth.sdk.client.ParamChecks;
import internal.auth.sdk.listener.ParamCallback;
import contract.ProviderMarker;
import contract.StateMarker;
import internal.device.base.util.DeviceUtils;
import androidx.core.content.ContextCompat;

public class LoginActivity extends BaseCameraActivity implements LoginView, View.OnClickListener {

    public ImageView iconView;
    public TextView phoneLoginText;
    public LinearLayout phoneLoginLayout;
    public TextView oneKeyLoginView;
    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public TextView privateAgreementText;

    /**
     * Counts taps on the icon; the equality test means only the fifth tap opens the environment
     * dialog, and since the counter is never reset, later taps do nothing.
     */
    public int tapCount = 0;
    /**
     * Both values are read from preferences in initView; userId is passed with the one-click
     * token, and environment (default ENVIRONMENT_PRODUCT) decides AppConfig.baseUrl.
     */
    public String userId;
    public String environment;

    public EnvironmentChoiceDialog environmentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {

        userId = getPrefString("USERID", "");
        environment = getPrefString("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT");
        iconView = (ImageView) findViewById(R.id.ivIcon);
        phoneLoginText = (TextView) findViewById(R.id.tvLoginByPhone);
        phoneLoginLayout = (LinearLayout) findViewById(R.id.llLoginByPhone);
        oneKeyLoginView = (TextView) findViewById(R.id.tvOneKeyLogin);
        agreementCheckBox = (CheckBox) findViewById(R.id.checkBox);
        agreementText = (TextView) findViewById(R.id.tvAgreement);
        privateAgreementText = (TextView) findViewById(R.id.tvPrivateAgreement);
        StatusBarUtils.setTransparentStatusBar(this);

        agreementText.setOnClickListener(this);
        privateAgreementText.setOnClickListener(this);

        phoneLoginText.setOnClickListener(this);
        oneKeyLoginView.setOnClickListener(this);
        phoneLoginLayout.setOnClickListener(this);

        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tapCount++;
                if (tapCount == 5) {// 第5次点击时弹出环境选择框

                    // Back press and outside touches are disabled below, so the dialog closes only
                    // through a choice handled by the listener.
                    environmentDialog = new EnvironmentChoiceDialog(LoginActivity.this, new EnvironmentChoiceListener(LoginActivity.this));
                    PopupInfo options = new PopupInfo();
                    options.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
                    options.isDismissOnBackPressed = false;
                    options.isDismissOnTouchOutside = Boolean.FALSE;
                    BasePopupView popupView = environmentDialog;
                    if (!(popupView instanceof CenterPopupView) && !(popupView instanceof BottomPopupView)
                            && !(popupView instanceof AttachPopupView) && !(popupView instanceof ImageViewerPopupView)) {
                        boolean isPositionPopup = popupView instanceof PositionPopupView;
                    }
                    // The options are assigned straight to popupInfo before show(), so the
                    // animation and dismiss rules are in place when the popup appears.
                    popupView.popupInfo = options;
                    popupView.show();
                }
            }
        });

        // 初始化认证客户端，并在后台线程执行一次初始化任务
        AuthManager.getInstance();
        StartupListener startupListener = new StartupListener();
        ParamChecks authClient = ParamChecks.getInstance();
        Context applicationContext = getApplicationContext();
        try {
            boolean debugLog = AuthGlobals.debugEnabled;
            authClient.startupListener = startupListener;
            authClient.context = applicationContext;
            // initState is reset to 0 before the step gate, so it reads 0 even when step 1 is
            // disabled and nothing else runs.
            AuthGlobals.initState = 0;
            // When step 1 is disabled, no cache or network preparation, SDK init or init task
            // happens, but the listener and context above are still stored.
            if (DeviceUtils.isStepEnabled(1, applicationContext)) {
                DeviceUtils.prepareCache(applicationContext);
                DeviceUtils.prepareNetwork(applicationContext);
                boolean preparedLog = AuthGlobals.debugEnabled;
                // The executor is created once and reused, so init tasks run one at a time on a
                // single background thread.
                if (authClient.executor == null) {
                    authClient.executor = Executors.newSingleThreadExecutor();
                }
                authClient.initSdk(applicationContext, "GpjcBGoq");
                InitTask initTask = new InitTask(authClient, 1);
                // getAndSet lets only the caller that flips initStarted from false submit the
                // InitTask; a recreated activity reaching this line again skips it.
                if (!AuthGlobals.initStarted.getAndSet(true)) {
                    authClient.executor.execute(initTask);
                } else {
                    boolean skippedLog = AuthGlobals.debugEnabled;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean errorLog = AuthGlobals.debugEnabled;
        }

        AuthManager.getInstance();
        // Provider callback; success and failure are handled the same way, by toasting the
        // innerDesc field of the response.
        ProviderMarker providerMarker = new ProviderMarker() {
            @Override
            protected void onResponse(String state, String args) {
            }

            @Override
            public void onFailure(String state, String args) {
                showInnerDescToast(LoginActivity.this,args);
            }

            @Override
            public void onSuccess(String state, String args) {
                showInnerDescToast(LoginActivity.this,args);
            }
        };
        ParamChecks providerClient = ParamChecks.getInstance();
        try {
            boolean debugLog = AuthGlobals.debugEnabled;
            providerClient.providerCallback = providerMarker;
            AuthEnvironment authEnvironment = AuthEnvironment.getInstance();
            // Copies the context and helper that stage 1 stored on the same ParamChecks instance,
            // so this block depends on that block having run first.
            Context clientContext = providerClient.context;
            GenAuthnHelper authHelper = providerClient.authHelper;
            authEnvironment.context = clientContext;
            authEnvironment.authHelper = authHelper;
            authEnvironment.state = 0;
            if (DeviceUtils.isStepEnabled(2, providerClient.context)) {
                providerClient.trackEvent(2, null, SystemClock.uptimeMillis(), System.currentTimeMillis());
                String[] permissions = {"android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE",
                        "android.permission.CHANGE_NETWORK_STATE", "android.permission.CHANGE_WIFI_STATE",
                        "android.permission.READ_PHONE_STATE"};
                Context permissionContext = providerClient.context;
                // 依次检查权限，出现异常即停止
                int i = 0;
                while (i < 5) {
                    try {
                        DeviceUtils.checkPermission(permissionContext, permissions[i]);
                        boolean permissionLog = AuthGlobals.debugEnabled;
                        i++;
                    } catch (Exception e) {
                        e.printStackTrace();
                        boolean permissionErrorLog = AuthGlobals.debugEnabled;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            boolean errorLog = AuthGlobals.debugEnabled;
        }

        AuthManager.getInstance();
        // Collects the look of the one-click auth page: button and checkbox images, privacy text
        // layout, navigation bar, status bar and clause colours.
        LoadingCallback.UiStyle style = new LoadingCallback.UiStyle();

        style.loginButtonBackground = getResources().getDrawable(R.drawable.ic_btn_bg_click_enable);
        style.checkedImage = getResources().getDrawable(R.drawable.ic_checkbox_checked);
        style.uncheckedImage = getResources().getDrawable(R.drawable.ic_checkbox_unchecked);
        style.checkBoxWidth = 20;
        style.checkBoxHeight = 20;
        style.privacyTextSize = 10;
        style.pageBackgroundColor = Color.WHITE;
        style.privacyMarginLeft = 0;
        style.privacyMarginRight = 0;
        style.privacyMarginBottom = 0;
        style.privacyLineSpacing = 2;

        style.navBackImage = getResources().getDrawable(R.drawable.ic_back_material_dark);
        style.navBackPadding = 10;
        style.navColor = ContextCompat.getColor(this, R.color.colorPrimary);
        style.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary);
        style.navTextColor = ContextCompat.getColor(this, R.color.white);
        style.authPageBackImage = getResources().getDrawable(R.drawable.ic_back_material_light);
        style.authPageBackPadding = 10;
        int clauseBaseColor = ContextCompat.getColor(this, R.color.gray_4);
        int clauseColor = ContextCompat.getColor(this, R.color.colorPrimary);
        style.clauseBaseColor = clauseBaseColor;
        style.clauseColor = clauseColor;

        // The built config is stored on the singleton, and pageListener and pageViews are cleared,
        // so the auth page gets this style with no custom views or page listener.
        LoadingCallback marker = style.build();
        marker.toString();
        boolean debugLog = AuthGlobals.debugEnabled;
        ParamChecks uiClient = ParamChecks.getInstance();
        uiClient.uiConfig = marker;
        uiClient.pageListener = null;
        uiClient.pageViews = null;

        // ENVIRONMENT_PRODUCT selects the production URL, ENVIRONMENT_LOCAL_TEST selects the URL
        // saved under KEY_ENVIRONMENT_LOCAL (empty if none was saved), and any other value selects
        // the test URL; writing environment back persists the default on first launch.
        AppConfig.baseUrl = environment.equals("ENVIRONMENT_PRODUCT") ? "https://app.backend.example/" : environment.equals("ENVIRONMENT_LOCAL_TEST") ? getPrefString("KEY_ENVIRONMENT_LOCAL", "") : "https://test.backend.example/";
        putPrefString("KEY_ENVIRONMENT", environment);
    }

    /**
     * Parses args as JSON and shows innerDesc only when that key exists; args that are not valid
     * JSON just print a stack trace and show nothing.
     */
    public static void showInnerDescToast(LoginActivity thiz,String args) {
        try {
            JSONObject json = new JSONObject(args);
            if (json.has("innerDesc")) {
                String innerDesc = json.getString("innerDesc");
                ToastUtils.showShort(innerDesc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onClick(View view) {

        // Rapid repeat taps are dropped before any branch runs, so one tap cannot open two
        // screens.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // Both phone-login views share this branch; with the box unchecked, control breaks out
            // to the reminder toast at the end.
            case R.id.llLoginByPhone:
            case R.id.tvLoginByPhone:
                if (agreementCheckBox.isChecked()) {
                    openActivity(LoginByPhoneActivity.class);
                    return;
                }
                break;
            // Agreement links return directly, so they open whether or not the checkbox is ticked
            // and never show the reminder toast.
            case R.id.tvAgreement:
                Intent userIntent = new Intent(this, WebViewActivity.class);
                userIntent.putExtra("webView_title", "用户协议");
                userIntent.putExtra("webView_url", "https://legal.example/agreement?appId=YOUR_APP_ID&type=register");
                startActivity(userIntent);
                return;
            case R.id.tvOneKeyLogin:
                if (agreementCheckBox.isChecked()) {
                    AuthManager.getInstance();
                    ParamCallback paramCallback = new ParamCallback() {
                        @Override
                        protected void onResponse(String state, String args) {
                            // State 1000 counts as the auth page having opened; any other state
                            // shows the response's innerDesc.
                            if (!"1000".equals(state)) showInnerDescToast(LoginActivity.this, args); // the auth page did not open
                        }
                    };
                    StateMarker stateMarker = new StateMarker() {
                        @Override
                        public void onSuccess(String args) {
                            try { // the one-click token goes to the server, which answers with the number's user
                                ((LoginPresenter) presenter).loginWithToken(userId, new JSONObject(args).getString("token"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoginListener(String args) {

                        }

                        @Override
                        public void onFail(String args) {
                            showInnerDescToast(LoginActivity.this, args);
                        }
                    };
                    ParamChecks authClient = ParamChecks.getInstance();
                    try {
                        boolean debugLog = AuthGlobals.debugEnabled;
                        // The request flag and both callbacks are set on the singleton before the
                        // page opens, so they are in place when the SDK reports back.
                        authClient.loginRequested = true;
                        authClient.paramCallback = paramCallback;
                        authClient.stateCallback = stateMarker;
                        // When step 3 is disabled, no page opens and no toast is shown; the method
                        // still returns.
                        if (DeviceUtils.isStepEnabled(3, authClient.context)) {
                            AuthManager.getInstance().openLoginAuthPage();
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        boolean errorLog = AuthGlobals.debugEnabled;
                        return;
                    }
                }
                // Reached only when the agreement box is unchecked, leading to the reminder toast.
                break;
            case R.id.tvPrivateAgreement:
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                privacyIntent.putExtra("webView_title", "隐私协议");
                privacyIntent.putExtra("webView_url", "https://legal.example/agreement?appId=YOUR_APP_ID&type=privacy");
                startActivity(privacyIntent);
                return;
            // The icon has its own listener, so any other view id just returns.
            default:
                return;
        }
        // 未勾选协议
        ToastUtils.showShort("请勾选同意协议");
    }

    @Override
    public void onLoginResult(String stage) {
        Intent intent;
        // Stage "0" goes to gender selection; any other value, null included, goes to the main
        // screen, and finish() keeps back navigation from returning to login.
        if ("0".equals(stage)) {
            intent = new Intent(LoginActivity.this, GenderSelectActivity.class);
        } else {
            intent = new Intent(LoginActivity.this, MainActivity.class);
        }
        startActivity(intent);
        finish();

    }
}
