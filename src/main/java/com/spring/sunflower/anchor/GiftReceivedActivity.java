/*
 * Shows the gift-received screen from the activity_gift_received layout; initView adds nothing and
 * createPresenter returns null, so the screen has no presenter.
 */
package com.spring.sunflower.anchor;

import com.yansedd.xh.R;

import app.ui.main.base.BasePresenter;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;

/**
 * 礼物收到页面
 */

public class GiftReceivedActivity extends BaseCameraActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_received;
    }

    @Override
    public void initView() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
