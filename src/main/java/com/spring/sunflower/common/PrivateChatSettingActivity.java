/*
 * Lets the user switch two chat alerts, ringing and vibration, with toggles whose state is kept as
 * boolean preferences under the keys chat_ring and chat_vibrate. initView restores each toggle
 * from storage, then each click listener applies the new state to its toggle, saves it under the
 * same key and rewrites the matching description text.
 */
package com.spring.sunflower.common;

import android.widget.TextView;

import com.spring.sunflower.widget.ToggleView;
import com.yansedd.xh.R;

import app.ui.home.base.BaseActivity;
import solsavex.torvera.ub9c8uc74c.trypanolysis.VibratorHelper;

public final class PrivateChatSettingActivity extends BaseActivity {
    public ToggleView ringToggle;
    public ToggleView vibrateToggle;
    public TextView ringDescText;
    public TextView vibrateDescText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_chat_setting;
    }

    @Override
    public void initView() {
        titleView.setText("私信设置");
        // With nothing stored yet, ringing starts on and vibration starts off.
        boolean vibrate = loadBoolean("chat_vibrate", false);
        boolean ring = loadBoolean("chat_ring", true);

        ringToggle = findViewById(R.id.toggle_ring);
        vibrateToggle = findViewById(R.id.toggle_vibrate);

        ringDescText = findViewById(R.id.tv_ring_desc);
        vibrateDescText = findViewById(R.id.tv_vibrate_desc);

        ringToggle.setChecked(ring);
        vibrateToggle.setChecked(vibrate);

        ringToggle.setOnToggleClickListener(new ToggleView.OnToggleClickListener() {
            @Override
            public void onToggleClick(boolean on) {
                // Applies the reported state and saves it under the key read in initView, so the
                // next opening of this screen shows the same setting.
                ringToggle.setChecked(on);
                putPrefBoolean("chat_ring", on);
                if (on) {
                    ringDescText.setText(getString(R.string.title_chat_ring_open));
                } else {
                    ringDescText.setText(getString(R.string.title_chat_ring_close));
                }
            }
        });

        vibrateToggle.setOnToggleClickListener(new ToggleView.OnToggleClickListener() {
            @Override
            public void onToggleClick(boolean on) {
                vibrateToggle.setChecked(on);
                putPrefBoolean("chat_vibrate", on);
                if (on) {
                    // getInstance is called with this screen before the static vibrator field is
                    // read, and its return value is not used. Only switching vibration on triggers
                    // a vibration, as immediate feedback; switching it off just saves and updates
                    // the text.
                    VibratorHelper.getInstance(PrivateChatSettingActivity.this);
                    VibratorHelper.vibrator.vibrate(2);
                    vibrateDescText.setText(getString(R.string.title_chat_vibrate_open));
                } else {
                    vibrateDescText.setText(getString(R.string.title_chat_vibrate_close));
                }
            }
        });
    }
}
