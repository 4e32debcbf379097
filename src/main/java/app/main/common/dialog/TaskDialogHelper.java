package app.main.common.dialog;

import app.ui.home.dialog.TaskFinishHelper;

/** TaskFinishHelper (shows "task finished" of IM push 24) under the name ChatMessageListener uses. */
public class TaskDialogHelper extends TaskFinishHelper {
}
