package app.torvera.home.tripaleolate;

import app.ui.main.base.BasePresenter;

/** Presenter of the chat input's requests (CertRequestCallback reports to its view). */
public class CertPresenter extends BasePresenter<ChatInputView> {
    public CertPresenter(ChatInputView view) {
        super(view);
    }
}
