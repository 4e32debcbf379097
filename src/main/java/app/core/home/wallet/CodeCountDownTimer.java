/*
 * Drives the verification-code button of a BindMobileActivity. Each tick writes the remaining
 * seconds into getCodeButton. On finish it clears the activity's isCounting flag and sets the
 * button's retry label.
 */
package app.core.home.wallet;

import android.os.CountDownTimer;

import com.spring.sunflower.common.BindMobileActivity;

import app.log.util.TextBuilders;

public class CodeCountDownTimer
        extends CountDownTimer {
    public final BindMobileActivity activity;

    public CodeCountDownTimer(BindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }


    @Override
    public void onFinish() {
        BindMobileActivity bindMobileActivity = this.activity;
        bindMobileActivity.isCounting = false;
        bindMobileActivity.getCodeButton.setText("重新获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StringBuilder countdownText = TextBuilders.newBuilder("倒计时");
        // Integer division truncates, so 59999 ms left shows as 59.
        countdownText.append(millisUntilFinished / 1000L);
        countdownText.append("s");
        this.activity.getCodeButton.setText(countdownText.toString());
    }


}
