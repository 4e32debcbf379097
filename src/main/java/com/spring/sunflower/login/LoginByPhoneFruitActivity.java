/*
 * Runs a phone-number login screen that requires a ticked agreement box and can skip code checking
 * for a returning user. initView makes the status bar transparent and drawn over, binds the views,
 * and routes every tap to onClick. A get-code tap calls the PhoneCodePresenter's sendCode and
 * starts a 60-second PhoneFruitCodeTimer. A login tap validates phone, code and checkbox, then
 * either goes straight to the main screen based on three saved preferences or asks the presenter
 * to verify the code. onBound, the PhoneCodeView callback, saves the phone under the same "MOBILE"
 * key the skip path reads, which links the two paths across launches.
 */
package com.spring.sunflower.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.common.WebViewActivity;
import com.yansedd.xh.R;

import app.common.utils.ui.ClickUtils;
import app.module.home.utils.DeviceUtils;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.mvp.home.account.PhoneFruitCodeTimer;
import app.mvp.core.module.PhoneCodePresenter;
import app.mvp.core.module.PhoneCodeView;

public class LoginByPhoneFruitActivity extends BaseCameraActivity implements View.OnClickListener, PhoneCodeView {


    public LinearLayout phoneContainer;
    public EditText phoneCodeInput;
    public EditText phoneInput;
    public TextView getCodeButton, loginButton;
    public TextView userAgreementView;
    public TextView privacyPolicyView;
    public CheckBox agreeCheckBox;
    public CountDownTimer countDownTimer;
    /**
     * Latch that blocks further get-code taps once a request is sent; nothing here resets it.
     */
    public boolean codeRequested = false;

    @Override
    public void initView() {
        Window window = getWindow();
        // Clearing the translucent flag and asking for a fullscreen, stable layout lets content
        // draw under the status bar. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be added for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
        if (actionBar != null) {
            // Each step reads the current visibility bits and masks one flag out, so the
            // fullscreen flags set above are kept while the light status-bar and light
            // navigation-bar flags are removed.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        phoneInput = (EditText) findViewById(R.id.etPhoneNum);
        phoneCodeInput = (EditText) findViewById(R.id.etPhoneCode);
        userAgreementView = (TextView) findViewById(R.id.user_xieyi);
        privacyPolicyView = (TextView) findViewById(R.id.yinsi_xieyi);
        agreeCheckBox = (CheckBox) findViewById(R.id.rad_btn);
        // The checkbox is routed to onClick, but no case there matches it, so a tap only toggles
        // its own checked state, which the login branch reads.
        agreeCheckBox.setOnClickListener(this);
        userAgreementView.setOnClickListener(this);
        privacyPolicyView.setOnClickListener(this);
        getCodeButton = (TextView) findViewById(R.id.tvGetCode);
        loginButton = (TextView) findViewById(R.id.tvLogin);
        phoneContainer = (LinearLayout) findViewById(R.id.ll_phone_container);
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                logDebug("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                logDebug("sss=" + s.toString());
                // Only the background reacts; the raw, untrimmed length is counted, while onClick
                // trims before checking.
                if (s.toString().length() == 11) {
                    getCodeButton.setBackgroundResource(R.drawable.ic_btn_bg_click_enable_corner_5);
                } else {
                    getCodeButton.setBackgroundResource(R.drawable.ic_btn_bg_click_disable_corner_5);
                }
            }
        });
        phoneCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 4) {
                    // The login button uses the corner_29 drawables, unlike the get-code button's
                    // corner_5 ones.
                    loginButton.setBackgroundResource(R.drawable.ic_btn_bg_click_enable_corner_29);
                } else {
                    loginButton.setBackgroundResource(R.drawable.ic_btn_bg_click_disable_corner_29);
                }
            }
        });

        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        phoneContainer.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return new PhoneCodePresenter(this);
    }


    @Override
    public void onClick(View v) {
        // The debounce applies to every view routed here, the agreement links included.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvGetCode:
                if (codeRequested) return;
                String phoneNum = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                // The length test runs first, so the DeviceUtils check sees only 11-character
                // input.
                if (phoneNum.length() == 11 && DeviceUtils.isValidPhoneNumber(phoneNum)) {
                    ((PhoneCodePresenter) presenter).sendCode(phoneNum, "0");
                    // Set just after sendCode and before the timer starts, so taps during the
                    // countdown send nothing.
                    codeRequested = true;
                    // 60000 ms with 1000 ms ticks is 60 ticks; the field is kept so onDestroy can
                    // cancel it.
                    countDownTimer = new PhoneFruitCodeTimer(LoginByPhoneFruitActivity.this, 60000, 1000);
                    countDownTimer.start();
                } else {
                    ToastUtils.showShort("请输入正确手机号");
                }
                break;
            case R.id.tvLogin:
                String code = phoneCodeInput.getText().toString().trim();
                String phone = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (phone.length() == 11 && DeviceUtils.isValidPhoneNumber(phone)) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("验证码不能为空");
                    } else {
                        if (code.length() == 4) {
                            // The agreement check comes only after the phone and code pass, so an
                            // empty code gets its own toast first.
                            if (!agreeCheckBox.isChecked()) {
                                ToastUtils.showShort("请勾选用户协议");
                                return;
                            }
                            // Read with defaults "", false and true: on a fresh install
                            // isFirstLogin is true, so the skip below cannot happen until
                            // something stores false.
                            String mobile = getPrefString("MOBILE", "");
                            boolean isHas = getPrefBoolean("hasClickLogout", false);
                            boolean isF = getPrefBoolean("isFirstLogin", true);
                            //已保存手机号且未退出登录时直接进入主页
                            if (!TextUtils.isEmpty(mobile) && !isHas&&!isF) {
                                // The skip path is taken only if all three values allow it. Here
                                // it stores false for both flags and opens the main screen without
                                // calling the presenter, so the entered code is never checked on
                                // this path.
                                putPrefBoolean("hasClickLogout", false);
                                putPrefBoolean("isFirstLogin", false);
                                Intent intent = new Intent(this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                ((PhoneCodePresenter) presenter).verifyCode(phone, code);
                            }
                        } else {
                            ToastUtils.showShort("验证码位数不够1");
                        }
                    }
                } else {
                    ToastUtils.showShort("请输入正确手机号");
                }
                break;
            case R.id.ll_phone_container:
                phoneInput.requestFocus();
                break;
            case R.id.user_xieyi:
                openUserAgreement();
                break;
            case R.id.yinsi_xieyi:
                openPrivacyPolicy();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Uses the same layout resource as LoginByPhoneActivity, so the agreement views and
        // checkbox looked up in initView come from it.
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks once the activity is gone and drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Opens the in-app web view with a title and address passed as the "webView_title" and
     * "webView_url" extras.
     */
    public void openUserAgreement() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webView_title", "用户协议");
        intent.putExtra("webView_url", "https://agreements.example/agreement?appId=YOUR_APP_ID&type=register");
        startActivity(intent);
    }

    public void openPrivacyPolicy() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("webView_title", "隐私协议");
        intent.putExtra("webView_url", "https://agreements.example/agreement?appId=YOUR_APP_ID&type=privacy");
        startActivity(intent);
    }

    @Override
    public void onBound() {
        // Clears the logout flag and stores the phone field's current trimmed text, read at
        // callback time, under "MOBILE". These are two of the three values the skip path in
        // onClick reads; isFirstLogin is not written here.
        putPrefBoolean("hasClickLogout", false);
        putPrefString("MOBILE", phoneInput.getText().toString().trim());
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
