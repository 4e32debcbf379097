package app.ui.home.dialog;

import android.app.Activity;

import com.spring.sunflower.dialog.TaskFinishDialog;

import app.popup.core.enums.PopupAnimation;
import app.popup.core.info.LoadingCallback;

public class TaskFinishHelper {
    public static TaskFinishHelper instance;

    public void showTaskFinish(Activity activity, String text) {
        TaskFinishDialog taskFinishDialog = new TaskFinishDialog(activity);
        taskFinishDialog.setOnTaskFinishListener(new TaskFinishDialog.OnTaskFinishListener() {});
        LoadingCallback loadingCallback = new LoadingCallback();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        loadingCallback.hasShadowBg = false;
        loadingCallback.isTouchThrough = loadingCallback.isDestroyOnDismiss = Boolean.FALSE;
        taskFinishDialog.popupInfo = loadingCallback;
        taskFinishDialog.show();
    }
}
