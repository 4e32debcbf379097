/*
 * Shows the task-finished popup over an activity. Its listener gives the dialog the passed text
 * when asked, and the more-rewards action opens the task screen from the same activity. The popup
 * scales in from the centre with no shadow and is kept after dismissal.
 */
package app.ui.home.dialog;

import android.app.Activity;
import android.content.Intent;

import com.spring.sunflower.common.TaskActivity;

import com.spring.sunflower.dialog.TaskFinishDialog;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.core.PopupInfo;

public class TaskFinishHelper {
    public static TaskFinishHelper instance;

    public void showTaskFinish(Activity activity, String text) {
        // Each call builds a new dialog and listener, and the listener captures this call's
        // activity and text.
        TaskFinishDialog taskFinishDialog = new TaskFinishDialog(activity);
        taskFinishDialog.setOnTaskFinishListener(new TaskFinishDialog.OnTaskFinishListener() {
            @Override
            public String onTaskFinish() {
                return text;
            }

            @Override
            public void onMoreAward() {
                activity.startActivity(new Intent(activity, TaskActivity.class));
            }
        });
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        loadingCallback.hasShadowBg = false;
        loadingCallback.isTouchThrough = loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
        taskFinishDialog.popupInfo = loadingCallback;
        taskFinishDialog.show();
    }
}
