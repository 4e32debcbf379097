/*
 * Counts down on the account-removal screen, writing the remaining whole seconds into the
 * activity's seconds view on each tick, then hiding that view and making the layout clickable
 * again with its enabled background when time runs out.
 */
package app.mvp.module.feature;

import android.os.CountDownTimer;
import android.view.View;

import com.spring.sunflower.common.AccountOffActivity;
import com.yansedd.xh.R;

public class AccountOffTimer extends CountDownTimer {

    public final AccountOffActivity activity;

    public AccountOffTimer(AccountOffActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows as "2s".
        activity.secondsView.setText(millisUntilFinished/1000+"s");
    }

    @Override
    public void onFinish() {
        activity.isDisabled = false;
        activity.secondsView.setVisibility(View.GONE);
        activity.offAccountLayout.setClickable(true);
        activity.offAccountLayout.setBackground(activity.getDrawable(R.drawable.ic_btn_bg_click_enable));
    }
}
