/*
 * Binds a phone number to the account using an SMS code. Tapping get-code checks that the trimmed
 * number has 11 characters and passes AppUtils validation, asks the presenter to send a code, sets
 * isCounting, and starts a 60-second CodeCountDownTimer. Tapping confirm validates the phone and a
 * 4-character code, then shows a notice dialog, and only its confirm button calls verifyCode. When
 * binding succeeds, onBound stores the phone under "MOBILE", shows a toast and closes the screen.
 * The click handler and the text watcher share isCounting.
 */
package com.spring.sunflower.common;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.yansedd.xh.R;

import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.ui.main.base.BasePresenter;
import app.core.home.listener.ConfirmListener;
import app.core.home.wallet.CodeCountDownTimer;
import app.mvp.core.module.PhoneCodePresenter;
import app.mvp.core.module.PhoneCodeView;
import app.tripack.base.base.AppUtils;

public class BindMobileActivity extends BaseCameraActivity implements PhoneCodeView, View.OnClickListener {
    public EditText phoneEditText;
    public EditText codeEditText;
    public CountDownTimer countDownTimer;
    public TextView confirmButton;
    public TextView getCodeButton;
    /**
     * While true, further code requests are ignored and the text watcher does not grey out the
     * get-code button.
     */
    public boolean isCounting = false;


    @Override
    public BasePresenter createPresenter() {
        return new PhoneCodePresenter(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        titleView.setText("绑定手机号");
        phoneEditText = findViewById(R.id.etPhone);
        codeEditText = findViewById(R.id.etPhoneCode);
        confirmButton = findViewById(R.id.tvDone);
        getCodeButton = findViewById(R.id.tvGetCode);
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Highlights the get-code button only at exactly 11 trimmed characters; at 10 or
                // 12 it turns grey unless a countdown is running.
                if (phoneEditText.getText().toString().trim().length() == 11) {
                    getCodeButton.setTextColor(ContextCompat.getColor(BindMobileActivity.this, R.color.colorPrimary));
                } else {
                    if (!isCounting) {
                        getCodeButton.setTextColor(ContextCompat.getColor(BindMobileActivity.this, R.color.gray_4));
                    }
                }
            }
        });
        getCodeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String phone;
        String code;
        switch (v.getId()) {
            case R.id.tvGetCode:
                if (isCounting) {
                    return;
                }
                phone = phoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                // Length is checked first, then AppUtils validation; either failure gives the same
                // toast.
                if (phone.length() != 11 || !AppUtils.isValidPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                ((PhoneCodePresenter) presenter).sendCode(phone, "0");
                isCounting = true;
                // 60 * 1000 ms total with 1000 ms ticks gives 60 ticks of one second.
                countDownTimer = new CodeCountDownTimer(this, 60 * 1000, 1000);
                countDownTimer.start();
                break;
            case R.id.tvDone:
                code = codeEditText.getText().toString().trim();
                phone = phoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (phone.length() != 11 || !AppUtils.isValidPhoneNumber(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                // The code must be exactly 4 characters after trimming; both a 3- and a
                // 5-character code fail with the same message.
                if (code.length() != 4) {
                    ToastUtils.showShort("验证码位数不够");
                    return;
                }
                // Copies the values checked at click time so the anonymous listener can capture
                // them.
                String finalCode = code;
                String finalPhone = phone;
                // Verification runs only after the user confirms; cancelling does nothing and
                // leaves both fields as entered.
                showNoticeDialog("温馨提示", "绑定手机号提示", "请检查你要绑定的手机号，并确认是否要绑定该手机号", "确定", new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ((PhoneCodePresenter) BindMobileActivity.this.presenter).verifyCode(finalPhone, finalCode);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void onBound() {
        // Reads the phone field again when the callback arrives and saves it under the "MOBILE"
        // preference key.
        putPrefString("MOBILE", phoneEditText.getText().toString().trim());
        ToastUtils.showShort("绑定成功");
        finish();
    }
}
