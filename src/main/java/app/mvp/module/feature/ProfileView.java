/*
 * Screen callbacks for a profile screen, covering anchor details, user info, labels with a title,
 * an STS certificate, clearing items, the save button's enabled state and a refresh indicator.
 */
package app.mvp.module.feature;

import com.spring.sunflower.bean.AnchorDetailBean;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.bean.STSCertBean;
import com.spring.sunflower.bean.UserInfoUpdateBean;

import java.util.List;

import app.mvp.core.base.BaseView;

public interface ProfileView extends BaseView {
    void showAnchor(AnchorDetailBean.DatasBean datasBean);

    /**
     * The refresh flag is passed alongside the data; showUserInfoUpdate takes the same bean type
     * without that flag.
     */
    void showUserInfo(UserInfoUpdateBean.DatasBean dataBean, boolean refresh);

    void setSaveEnabled(boolean enabled);

    void showLabelsWithTitle(List<LabelBean.DatasBean> labelBeans, String title);

    void setRefreshing(boolean refreshing);

    void showStsCert(STSCertBean.DatasBean certBean);

    void clearItems();

    void showUserInfoUpdate(UserInfoUpdateBean.DatasBean dataBean);
}
