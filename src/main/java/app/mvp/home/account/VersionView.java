package app.mvp.home.account;

import com.spring.sunflower.bean.VersionBean;

import app.mvp.home.base.BaseView;

public interface VersionView extends BaseView {

        /**
         * 显示版本更新
         *
         * @param version the version
         */
        void showVersion(VersionBean.DatasBean version);

        /**
         * 显示无版本更新
         */
        void showNoVersion();

}
