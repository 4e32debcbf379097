/*
 * Each run adds one to the activity's recordSeconds, updates the status text and progress ring on
 * the UI thread, and stops recording once the count reaches 60.
 */
package app.mvp.core.presenter;

import com.spring.sunflower.userinfo.VoiceSignActivity;

import java.util.TimerTask;

//录音计时,满60s停止
public class VoiceRecordTimerTask extends TimerTask {
    public final VoiceSignActivity activity;

    public VoiceRecordTimerTask(VoiceSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // TimerTask runs on the Timer's own thread, so the view updates and the counter change are
        // posted to the UI thread.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VoiceRecordTimerTask.this.activity.recordStatusText.setText((++VoiceRecordTimerTask.this.activity.recordSeconds) + "''");
                // Progress is a percentage of 60: at 15 seconds, 15 * 100 / 60.0 = 25.0.
                VoiceRecordTimerTask.this.activity.progressView.setProgress((VoiceRecordTimerTask.this.activity.recordSeconds * 100) / 60.0F);
                // Using >= still stops the recording if the count is ever past 60.
                if (VoiceRecordTimerTask.this.activity.recordSeconds >= 60) {
                    VoiceRecordTimerTask.this.activity.stopRecording();
                }
            }
        });
    }
}
