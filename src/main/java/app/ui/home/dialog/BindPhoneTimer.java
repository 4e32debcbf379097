/*
 * Drives the resend countdown for the bind-phone dialog. Each tick rewrites the dialog's get-code
 * text with the seconds left. When time runs out it clears the dialog's counting flag and puts
 * back the retry label.
 */
package app.ui.home.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.spring.sunflower.dialog.BindPhoneDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneTimer extends CountDownTimer {
    public final BindPhoneDialog dialog;

    @Override // android.os.CountDownTimer
    public void onFinish() {
        BindPhoneDialog bindPhoneDialog = dialog;
        bindPhoneDialog.setCounting(false);
        TextView textView = bindPhoneDialog.getTvGetCode();
        Intrinsics.checkNotNull(textView);
        textView.setText("重新获取");
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        TextView textView = dialog.getTvGetCode();
        Intrinsics.checkNotNull(textView);
        // Integer division truncates, so 59,999 ms left shows as 59s, and the text counts down in
        // whole seconds.
        textView.setText("倒计时" + (millisUntilFinished / 1000) + "s");
    }

    // 60 second countdown, ticking once per second
    public BindPhoneTimer(BindPhoneDialog dialog) {
        super(60000, 1000);
        this.dialog = dialog;
    }
}
