/*
 * Runs a phone-number login screen. initView binds the fields and wires text watchers that only
 * change button backgrounds, while onClick does the real checks and hands work to the
 * LoginPresenter made in createPresenter. A get-code tap sends an encoded request through the
 * presenter and starts a 60-second countdown. A login tap passes the phone and a 4-character code
 * to loginWithCode, and the presenter answers through the LoginView callbacks, where onLoginResult
 * picks the next screen. The countdown timer is the one object shared between onClick and
 * onDestroy.
 */
package com.spring.sunflower.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.userinfo.GenderSelectActivity;
import com.yansedd.xh.R;

import app.common.utils.ui.ClickUtils;
import app.module.home.utils.DeviceUtils;
import app.mvp.home.account.PhoneCodeTimer;
import app.mvp.home.account.AuthCodeCallback;
import app.mvp.home.account.LoginPresenter;
import app.ui.main.base.BasePresenter;
import internal.app.module.mvp.LoginView;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;

public class LoginByPhoneActivity extends BaseCameraActivity implements View.OnClickListener, LoginView {


    public LinearLayout phoneContainer;
    public EditText phoneCodeInput;
    public EditText phoneInput;
    public TextView getCodeButton, loginButton;
    public CountDownTimer countDownTimer;
    /**
     * Set once a code request has gone out, so later get-code taps return before any checks or
     * network work; nothing in this class sets it back to false.
     */
    public boolean codeRequested = false;

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }


    @Override
    public void onClick(View v) {
        // The debounce runs before the switch, so a quick repeat tap on any of the three views
        // routed here is dropped.
        if (ClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvGetCode:
                if (codeRequested) return;
                String phoneNum = phoneInput.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }

                // Length is tested first, so a ten-digit entry is rejected without calling the
                // DeviceUtils check.
                if (phoneNum.length() == 11 && DeviceUtils.isValidPhoneNumber(phoneNum)) {
                    LoginPresenter loginPresenter = (LoginPresenter) presenter;
                    // The number goes through the repository's encode with the literal "0" before
                    // subscribing, and AuthCodeCallback is given the presenter so the reply is
                    // handled there.
                    loginPresenter.subscribe(loginPresenter.repository.encode(phoneNum, "0"), new AuthCodeCallback(loginPresenter));
                    // The latch is set right after the request and before the timer starts, so a
                    // tap during the countdown cannot send a second request.
                    codeRequested = true;
                    // 60000 ms with a 1000 ms interval gives 60 ticks; the reference is kept so
                    // onDestroy can cancel it.
                    countDownTimer = new PhoneCodeTimer(LoginByPhoneActivity.this, 60000, 1000);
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
                // Checks run in a fixed order (phone, then an empty code, then code length), so
                // only the first problem is shown.
                if (phone.length() == 11 && DeviceUtils.isValidPhoneNumber(phone)) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("验证码不能为空");
                    } else {
                        // Exactly four characters are required, so both a three- and a
                        // five-character code end in the same toast.
                        if (code.length() == 4) {
                            ((LoginPresenter) presenter).loginWithCode(phone, code);
                        } else {
                            ToastUtils.showShort("验证码位数不够");
                        }
                    }
                } else {
                    ToastUtils.showShort("请输入正确手机号");
                }
                break;
            case R.id.ll_phone_container:
                phoneInput.requestFocus();
                break;
        }
    }

    @Override
    public void onLoginCancelled() {

    }

    @Override
    public void onLoginResult(String isNewUser) {
        // "0" opens the gender screen without finish(), so this login screen stays on the back
        // stack; any other value, null included, opens the main screen and closes this one.
        if ("0".equals(isNewUser)) {
            startActivity(new Intent(this, GenderSelectActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_phone;
    }

    @Override
    public void initView() {
        titleView.setText("手机号登录");

        phoneInput = (EditText) findViewById(R.id.etPhoneNum);
        phoneCodeInput = (EditText) findViewById(R.id.etPhoneCode);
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
                // Only the background changes; the count uses untrimmed text, so "13800000000 "
                // (12 characters) looks disabled although onClick, which trims, would accept it.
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
                // As with the phone field, this is only a visual hint; the login tap is still
                // handled whatever the length.
                if (s.toString().length() == 4) {
                    loginButton.setBackgroundResource(R.drawable.ic_btn_bg_click_enable_corner_5);
                } else {
                    loginButton.setBackgroundResource(R.drawable.ic_btn_bg_click_disable_corner_5);
                }
            }
        });

        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        phoneContainer.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks reaching a destroyed activity, and nulling drops the
        // reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
