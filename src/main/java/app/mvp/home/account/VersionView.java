/*
 * Declares the view callbacks for version checking and ticket login. Its default methods map the
 * names the presenters and callbacks call onto the four abstract methods, so an implementer writes
 * only those four.
 */
package app.mvp.home.account;

import com.spring.sunflower.bean.VersionBean;

import app.mvp.core.base.BaseView;

public interface VersionView extends BaseView {

        /**
         * 显示版本更新
         *
         * @param version the version
         */
        void onVersionChecked(VersionBean.DatasBean version);

        /**
         * 显示无版本更新
         */
        void onVersionCheckFailed();

        // the ticket login's answer (TicketLoginPresenter) and the names VersionCallback calls
        void onLoginResult(String loginState);

        void onLoginError();

        /**
         * Forwards the ticket unchanged, so onLoginResult receives the value that
         * TicketLoginPresenter read from data.getTicket().
         */
        default void onLoginSuccess(String ticket) {
                onLoginResult(ticket);
        }

        /**
         * Both the code and the message are dropped, so implementers learn only that the login
         * failed.
         */
        default void onRequestError(int errorCode, String errorMsg) {
                onLoginError();
        }

        default void showVersion(VersionBean.DatasBean version) {
                onVersionChecked(version);
        }

        default void showNoVersion() {
                onVersionCheckFailed();
        }

}
