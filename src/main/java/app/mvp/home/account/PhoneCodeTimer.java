package app.mvp.home.account;

import android.os.CountDownTimer;

import com.spring.sunflower.login.LoginByPhoneActivity;

import app.log.util.TextBuilders;

/**
 * The type Phone code timer.
 */
public class PhoneCodeTimer extends CountDownTimer
{
    public final LoginByPhoneActivity activity;

    /**
     * Instantiates a new Phone code timer.
     *
     * @param activity          the activity
     * @param millisInFuture    the millis in future
     * @param countDownInterval the count down interval
     */
    public PhoneCodeTimer(LoginByPhoneActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        activity.getCodeButton.setText(TextBuilders.startText("倒计时").append(millisUntilFinished / 1000).append("s").toString());
    }

    @Override
    public void onFinish()
    {
        activity.codeRequested = false;
        activity.getCodeButton.setText("重新获取");
    }
}
