/*
 * Shows an about screen with rows that open the user agreement and privacy pages in
 * WebViewActivity and a row that opens FeedbackActivity. The shared preference
 * "switchEnvironmentDialogShow" controls the environment toggle row. Tapping the logo enough times
 * sets it to true and shows the row, and switching the toggle off clears it, hides the row and
 * resets the logo count. Title taps past a threshold show the app's channel in a toast.
 */
package com.spring.sunflower.common;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.widget.ToggleView;
import com.yansedd.xh.R;

import app.tripack.base.base.AppUtils;
import app.ui.home.base.BaseActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout agreementLayout, privateAgreementLayout, reportLayout, toggleLayout;
    public ToggleView toggleView;
    public ImageView logoView;
    /**
     * Counts logo taps during this screen only; it is reset to zero when the toggle is turned off.
     */
    public int logoClickCount = 0;
    public String channel;
    public int titleClickCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        titleView.setText("关于我们");
        agreementLayout = (RelativeLayout) findViewById(R.id.rlAgreement);
        privateAgreementLayout = (RelativeLayout) findViewById(R.id.rlPrivateAgreement);
        reportLayout = (RelativeLayout) findViewById(R.id.rlReport);
        toggleLayout = (RelativeLayout) findViewById(R.id.rlToggle);
        logoView = (ImageView) findViewById(R.id.ivLogo);
        toggleView = (ToggleView) findViewById(R.id.toggle);
        // The channel is read once here, and the title toast shows this cached value.
        channel = AppUtils.getChannel(this);

        agreementLayout.setOnClickListener(this);
        privateAgreementLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);

        toggleView.setDelayChecked(false);

        // The row is hidden by default and shown here only when the preference was set earlier, so
        // the toggle and the preference start out matching.
        if (getPrefBoolean("switchEnvironmentDialogShow", false)) {
            toggleLayout.setVisibility(View.VISIBLE);
            toggleView.setChecked(true);
        }

        // From the 16th tap on the title on, every 6th tap shows the channel
        titleView.setOnClickListener(view -> {
            titleClickCount++;
            if (titleClickCount >= 16) {
                ToastUtils.showShort(new StringBuilder("your channel is ")
                        .append(channel)
                        .toString());
                // Resetting to 10 and not 0 means the toast comes back after 6 more taps: tap 16
                // shows it and sets 10, then taps 11 to 16 bring it back.
                titleClickCount = 10;
            }
        });

        // Tapping the logo 20 times unlocks the environment switch toggle
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preference is read again on each tap, so turning the toggle off elsewhere
                // changes the message at once.
                boolean isOpened = getPrefBoolean("switchEnvironmentDialogShow", false);
                logoClickCount += 1;
                // Taps 16 to 19 show a countdown; at tap 17, for example, 20 - 17 gives "3
                // remaining".
                if (logoClickCount >= 16 && logoClickCount < 20) {
                    if (isOpened) {
                        ToastUtils.showShort("你已开启切换环境模式");
                    } else {
                        ToastUtils.showShort(new StringBuilder("剩余")
                                .append(20 - logoClickCount)
                                .append("次即可开启切换环境模式")
                                .toString());
                    }
                } else if (logoClickCount >= 20) {
                    if (isOpened) {
                        ToastUtils.showShort("你已开启切换环境模式");
                    } else {
                        ToastUtils.showShort("你已开启切换环境模式，下次登录可切换环境");
                        putPrefBoolean("switchEnvironmentDialogShow", true);
                        toggleLayout.setVisibility(View.VISIBLE);
                        toggleView.setChecked(true);
                    }
                }
            }
        });

        toggleView.setOnToggleClickListener(new ToggleView.OnToggleClickListener() {
            @Override
            public void onToggle(boolean on) {
                // Turning the toggle on only stores true; the row is already visible because the
                // toggle can be reached only from it.
                if(on) {
                    putPrefBoolean("switchEnvironmentDialogShow",true);
                } else {
                    putPrefBoolean("switchEnvironmentDialogShow",false);
                    toggleLayout.setVisibility(View.GONE);
                    // Clearing the count means the full run of logo taps is needed to show the row
                    // again.
                    logoClickCount = 0;
                }
                // Sets the toggle's state to match the click, after the preference has been
                // written.
                toggleView.setChecked(on);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlAgreement:
                Intent agreementIntent = new Intent(AboutActivity.this, WebViewActivity.class);
                agreementIntent.putExtra("webView_title", "用户协议");
                agreementIntent.putExtra("webView_url", "https://agreement.example/agreement?appId=YOUR_APP_ID&type=register");
                startActivity(agreementIntent);
                break;
            case R.id.rlPrivateAgreement:
                Intent privateAgreementIntent = new Intent(AboutActivity.this, WebViewActivity.class);
                privateAgreementIntent.putExtra("webView_title", "隐私协议");
                privateAgreementIntent.putExtra("webView_url", "https://agreement.example/agreement?appId=YOUR_APP_ID&type=privacy");
                startActivity(privateAgreementIntent);
                break;
            case R.id.rlReport:
                openActivity(FeedbackActivity.class);
                break;
        }
    }
}
