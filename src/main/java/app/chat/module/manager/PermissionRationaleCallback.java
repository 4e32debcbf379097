package app.chat.module.manager;

import app.core.home.listener.ConfirmListener;

/** The confirm / cancel listener of the permission rationale popup, as ChatActivity names it. */
public interface PermissionRationaleCallback extends ConfirmListener {
}
