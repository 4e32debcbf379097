package app.chat.module.manager;

import app.ui.home.dialog.ConfirmCallback;

/** The confirm / cancel listener of the permission rationale popup, as ChatActivity names it. */
public interface PermissionRationaleCallback extends ConfirmCallback {
}
