package app.chat.module.conversation;

import app.mvp.core.base.BaseView;
import app.main.home.chat.CertCallback;

/** CertCallback (sts-cert for chat picture uploads) as ChatActivity names it. */
public class CertObserver extends CertCallback {
    public CertObserver(ChatPresenter presenter, BaseView view) {
        super(presenter, view);
    }
}
