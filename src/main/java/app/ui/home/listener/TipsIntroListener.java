package app.ui.home.listener;

import app.core.home.listener.ConfirmListener;

/** The video-rule popup's (TipsIntroDialog) confirm / cancel listener. */
public interface TipsIntroListener extends ConfirmListener {
}
