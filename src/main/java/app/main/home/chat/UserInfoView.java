package app.main.home.chat;

import com.spring.sunflower.bean.LabelBean;

import java.util.List;

import app.mvp.core.base.BaseView;

/** View of ViewPresenter (its observers call these through presenter.activity). */
public interface UserInfoView extends BaseView {
    void onExitSuccess();

    void onExitFailed();

    void onFollowSuccess();

    void onFollowFailed();

    void setBlacklisted(boolean blacklisted);

    void setEditable(boolean editable);

    void showLabels(List<LabelBean.DatasBean> labels);
}
