package app.mvp.core.view;

/** ProfileLabelPresenter's view: the dictionary labels, upload credentials and member/update answers. */
public interface ProfileLabelView extends app.mvp.core.module.UserInfoEditView {
}
