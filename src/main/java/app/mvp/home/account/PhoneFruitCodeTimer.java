package app.mvp.home.account;

import android.os.CountDownTimer;

import com.spring.sunflower.login.LoginByPhoneFruitActivity;

import app.log.util.TextBuilders;

/**
 * The type Phone fruit code timer.
 */
public class PhoneFruitCodeTimer extends CountDownTimer
{
    public final LoginByPhoneFruitActivity activity;

    /**
     * Instantiates a new Phone fruit code timer.
     *
     * @param activity          the activity
     * @param millisInFuture    the millis in future
     * @param countDownInterval the count down interval
     */
    public PhoneFruitCodeTimer(LoginByPhoneFruitActivity activity, long millisInFuture, long countDownInterval)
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
