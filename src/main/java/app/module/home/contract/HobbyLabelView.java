package app.module.home.contract;

import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.List;

import app.mvp.core.view.ProfileLabelView;

/** The hobby tags screen: the hobby dictionary (showLabels), tags saved (onSave) or not (clearItems). */
public interface HobbyLabelView extends ProfileLabelView {
    void showLabels(List<LabelBean.DatasBean> data);

    void onSave();

    void clearItems();

    @Override
    default void onLabelsLoaded(List<LabelBean.DatasBean> labels) {
        showLabels(labels);
    }

    @Override
    default void onUserInfoUpdated(UserInfoUpdateBean.DatasBean bean) {
        onSave();
    }

    @Override
    default void onFinish() {
        clearItems();
    }

    @Override
    default void onCertLoaded(STSCertBean.DatasBean cert) {
    }
}
