package app.chat.module.conversation;

import app.main.common.core.RequestCallback;
import app.main.home.chat.CertCallback;

/** CertCallback (sts-cert for chat picture uploads) as ChatActivity names it. */
public class CertObserver extends CertCallback {
    public CertObserver(ChatPresenter presenter, RequestCallback view) {
        super(presenter, view);
    }
}
