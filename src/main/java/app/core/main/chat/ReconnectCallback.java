/*
 * Tracks reconnect results on the presenter's shared counter. A success resets it to zero, and
 * each error with code 1006 increments it and shows a centered toast.
 */
package app.core.main.chat;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import app.main.ui.base.TrypApplication;

public class ReconnectCallback extends app.torvera.home.base.BaseObserver {
    public final LiveChatPresenter presenter;

    public ReconnectCallback(LiveChatPresenter presenter) {
        this.presenter = presenter;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showError(int code, String message) {
        if (code == 1006) {
            presenter.reconnectCount++;
            // For example, the first 1006 takes the count from 0 to 1 and only warns. A second one
            // before any success makes it 2, which ends the chat.
            if (this.presenter.reconnectCount > 1) {
                Toast toast = Toast.makeText(TrypApplication.appContext, "您当前网络异常，视频通话中断", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                this.presenter.target.onChatEnded();
                return;
            }
            Toast toast = Toast.makeText(TrypApplication.appContext, "您当前网络不佳，可能会导致视频中断", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @Override
    public void onSuccess(Object o) {
        presenter.reconnectCount = 0;
    }
}
