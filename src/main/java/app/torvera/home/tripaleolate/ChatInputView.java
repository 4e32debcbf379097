package app.torvera.home.tripaleolate;

/** View of CertPresenter: the chat's (CertView). */
public interface ChatInputView extends CertView {
}
