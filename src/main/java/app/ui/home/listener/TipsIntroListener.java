package app.ui.home.listener;

import app.ui.home.dialog.ConfirmCallback;

/** The video-rule popup's (TipsIntroDialog) confirm / cancel listener. */
public interface TipsIntroListener extends ConfirmCallback {
}
