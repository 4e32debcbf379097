package app.core.common.presenter;

import app.core.common.contract.VoiceSignView;
import app.mvp.core.presenter.ProfileLabelPresenter;

/** The voice signature screen's presenter: ProfileLabelPresenter (prompt texts, sts-cert, member/update). */
public class VoiceSignPresenter extends ProfileLabelPresenter {
    public VoiceSignPresenter(VoiceSignView view) {
        super(view);
    }
}
