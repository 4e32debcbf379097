/*
 * Account deletion screen. It fills two tip texts with the app name, starts with the delete button
 * disabled, and starts a 60-second AccountOffTimer when the view is built. A click that passes the
 * isDisabled guard opens a confirmation dialog, and confirming sends the cancel-account request
 * through AccountOffPresenter. onAccountOffSuccess, part of AccountOffView, then wipes stored
 * login data and cached state and exits the app. onDestroy cancels the timer.
 */
package com.spring.sunflower.common;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.spring.sunflower.dialog.NoticeDialog;
import com.umeng.analytics.MobclickAgent;
import com.yansedd.xh.R;

import app.mvp.module.feature.AccountOffTimer;
import app.core.mvp.account.AccountOffObserver;
import app.core.mvp.account.AccountOffPresenter;
import app.core.mvp.account.AccountOffView;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import app.main.ui.base.BaseMvpFragment;
import solsavex.torvera.ub9c8uc74c.tri.NoticeTwoTextBinder;
import app.core.home.listener.ConfirmListener;
import app.torvera.home.trypaneid.RetrofitClient;
import app.tripack.base.base.AppUtils;
import app.display.metrics.AppConfig;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;

public class AccountOffActivity extends BaseCameraActivity implements AccountOffView {
    public TextView secondsView, tipOneView, tipTwoView;
    /**
     * While this is true, clicks on the delete button are ignored. It starts true here and is set
     * true again in initView.
     */
    public boolean isDisabled = true;
    public CountDownTimer countDownTimer;
    public LinearLayout offAccountLayout;

    @Override
    public app.ui.main.base.BasePresenter createPresenter() {
        return new AccountOffPresenter(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_account_off;
    }

    @Override
    public void initView() {
        titleView.setText("账号注销");

        secondsView = (TextView) findViewById(R.id.tvSeconds);
        offAccountLayout = (LinearLayout) findViewById(R.id.llOffAccount);
        tipOneView = (TextView) findViewById(R.id.tvOne);
        tipTwoView = (TextView) findViewById(R.id.tvTwo);

        tipOneView.setText(String.format(getText(R.string.account_off_tip_2).toString(), AppUtils.getAppName(this)));
        tipTwoView.setText(String.format(getText(R.string.account_off_tip_4).toString(), AppUtils.getAppName(this)));

        offAccountLayout.setBackground(getDrawable(R.drawable.ic_btn_bg_click_disable));

        offAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard blocks the dialog and the request until the flag has been cleared.
                if (isDisabled)
                    return;

                NoticeDialog noticeDialog = new NoticeDialog(AccountOffActivity.this, new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AccountOffPresenter accountOffPresenter = (AccountOffPresenter) presenter;
                        // A detached presenter view aborts with an exception, so no request goes
                        // out without a view to report to.
                        if (accountOffPresenter.view == null)
                            throw new NullPointerException();
                        // The cancel-account call is added to the presenter's subscriptions, with
                        // an AccountOffObserver bound to the presenter and its base view.
                        accountOffPresenter.addSubscription(RetrofitClient.getInstance()
                                .getApi()
                                .cancelAccount(), new AccountOffObserver(accountOffPresenter, accountOffPresenter.baseView));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                noticeDialog.setOnCreateViewListener(new NoticeTwoTextBinder(AccountOffActivity.this, noticeDialog, "账号注销结果", "您的账号将不再会被任何人看到，并且所有信息将会被删除"));
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
                popupInfo.enableDrag = false;
                // Back press and outside touches cannot dismiss the dialog, so the user must press
                // confirm or cancel.
                popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                noticeDialog.popupInfo = popupInfo;
                noticeDialog.show();
                noticeDialog.setHeadTitle("账号注销提示");
            }
        });

        isDisabled = true;
        secondsView.setVisibility(View.VISIBLE);

        // 60 * 1000 gives 60000 ms in total, ticking every 1000 ms, so about 60 ticks. The timer
        // receives this activity.
        countDownTimer = new AccountOffTimer(AccountOffActivity.this, 60 * 1000, 1000);

        countDownTimer.start();
    }

    @Override
    public void onAccountOffSuccess() {
        // The user id and mobile entries are overwritten with empty strings rather than removed.
        putPrefString("USERID", "");
        putPrefString("MOBILE", "");

        ToastUtils.showShort("注销成功");
        MobclickAgent.onProfileSignOff();
        AppConfig.getInstance(this).clear();

        // The shared network client instance and the static conversations list are dropped along
        // with the stored config, so none of the old account's state stays in memory.
        RetrofitClient.clearInstance();
        BaseMvpFragment.conversations.clear();
        clearLoginState();

        exitApp();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks reaching a destroyed activity. Nulling the field
        // makes a second call do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
