/*
 * Screen where the user enters the SMS code sent to their phone to log in. It reads the phone
 * number from the launching intent and starts a 60-second countdown. When the code field reports
 * that it is complete, the presenter logs in with the phone number and code, and onLoginResult
 * picks the next screen. Tapping the next-step area asks the presenter to send a new SMS only
 * after the countdown has finished, then restarts the countdown.
 */
package com.spring.sunflower.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.userinfo.GenderSelectActivity;
import com.spring.sunflower.widget.CodeEditText;
import com.yansedd.xh.R;

import app.mvp.home.account.LoginPresenter;
import app.mvp.home.account.AuthCodeCallback;
import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import internal.app.module.mvp.LoginView;
import androidx.core.content.ContextCompat;

/**
 * 登录-校验短信验证码
 */
public class LoginByAuthCodeActivity extends BaseCameraActivity implements CodeEditText.OnTextFinishListener, View.OnClickListener, LoginView {

    public CodeEditText codeEditText;
    public TextView resendText;
    public TextView secondsText;
    public LinearLayout nextStepLayout;

    public String phoneNum;
    /**
     * Starts true and is cleared only in the timer's onFinish, so resending stays blocked until a
     * full countdown has elapsed.
     */
    public boolean countingDown = true;
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_by_auth_code;
    }

    @Override
    public void initView() {
        codeEditText = findViewById(R.id.cet_authCode);
        codeEditText.setOnTextFinishListener(this);
        // This is null if the launching intent has no "phoneNum" extra.
        phoneNum = this.getIntent().getStringExtra("phoneNum");
        resendText = findViewById(R.id.tvReSendSMS);
        secondsText = findViewById(R.id.tvSeconds);
        nextStepLayout = findViewById(R.id.ll_next_step_container);
        nextStepLayout.setOnClickListener(this);
        startCountDown();
    }

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onLoginResult(String stage) {
        Intent intent;
        // A stage of "0" opens gender selection and keeps this screen on the back stack. Any other
        // value, including null, opens the main screen and finishes this one.
        if ("0".equals(stage)) {
            intent = new Intent(LoginByAuthCodeActivity.this, GenderSelectActivity.class);
        } else {
            intent = new Intent(LoginByAuthCodeActivity.this, MainActivity.class);
            finish();
        }
        startActivity(intent);
    }

    @Override
    public void onTextFinish(CharSequence text, int length) {
        ((LoginPresenter) presenter).loginWithCode(phoneNum, text.toString());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_next_step_container:
                // 倒计时结束后才能重新发送验证码
                if (!countingDown) {
                    LoginPresenter loginPresenter = (LoginPresenter) presenter;
                    loginPresenter.subscribe(loginPresenter.apiService.sendSmsCode(phoneNum, "0"), new AuthCodeCallback(loginPresenter));
                    // This only runs after the previous timer has finished, so only one timer is
                    // ever ticking at a time.
                    startCountDown();
                }
                break;
        }
    }

    public void startCountDown() {
        countingDown = true;
        secondsText.setVisibility(View.VISIBLE);
        resendText.setTextColor(ContextCompat.getColor(LoginByAuthCodeActivity.this, R.color.white_alpha_50));
        // Runs for 60000 ms and ticks every 1000 ms. Integer division turns 59400 ms remaining
        // into "59s".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsText.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                countingDown = false;
                secondsText.setVisibility(View.GONE);
                resendText.setTextColor(Color.WHITE);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from updating the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
