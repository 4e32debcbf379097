package app.main.home.ui;

import app.torvera.home.tripaleolate.CertView;

/** ChatXActivity's view contract: the chat's (CertView). */
public interface ChatXView extends CertView {
}
