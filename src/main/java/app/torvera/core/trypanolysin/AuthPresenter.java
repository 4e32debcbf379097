package app.torvera.core.trypanolysin;

import app.torvera.core.trypaflavine.AuthView;
import app.ui.main.base.BasePresenter;

/** Real-person authentication: sts-cert, then member/authenticate (RealAuthCallback). */
public class AuthPresenter extends BasePresenter<AuthView> {
    public AuthPresenter(AuthView view) {
        super(view);
    }
}
