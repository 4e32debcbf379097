/*
 * Counts down for the lucky-match dialog and shows the whole seconds left in its time view,
 * skipping the update while that view is null. At the end it stops the dialog's timer, then starts
 * an automatic match only if the dialog has auto-match enabled.
 */
package app.ui.home.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.spring.sunflower.dialog.LuckyMatchDialog;

public final class LuckyMatchTimer extends CountDownTimer {

    public final LuckyMatchDialog dialog;

    // 15 second countdown, ticking once per second
    public LuckyMatchTimer(LuckyMatchDialog dialog) {
        super(15000, 1000);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView countdownText = this.dialog.timeView;
        if (countdownText != null) {
            countdownText.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    public void onFinish() {
        this.dialog.stopTimer();
        if (this.dialog.isAutoMatchEnabled()) {
            this.dialog.autoMatch();
        }
    }
}
