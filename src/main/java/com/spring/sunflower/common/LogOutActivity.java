package com.spring.sunflower.common;

import android.content.Intent;

import com.spring.sunflower.login.LoginActivity;
import com.yansedd.xh.R;

import app.ui.home.base.BaseActivity;

/**
 * Shown after the session ends (login expired, account deleted): the user logs in again from here (LoginActivity).
 */
public class LogOutActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    public void initView() {
        findViewById(R.id.tvLogin).setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }
}
