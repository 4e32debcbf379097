package app.core.common.contract;

import com.spring.sunflower.bean.UserInfoUpdateBean;

import app.mvp.core.view.ProfileLabelView;

/** The voice signature screen: prompt texts, upload credentials, and the submitted signature. */
public interface VoiceSignView extends ProfileLabelView {
    void onVoiceSignSubmitted(UserInfoUpdateBean.DatasBean data);

    @Override
    default void onUserInfoUpdated(UserInfoUpdateBean.DatasBean bean) {
        onVoiceSignSubmitted(bean);
    }
}
