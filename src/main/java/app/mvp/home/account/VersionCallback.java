/*
 * Handles a version-check response. When it carries version data, the presenter's target shows
 * that data and its verify flag is saved to shared preferences. When it carries none, the target
 * is told there is no version.
 */
package app.mvp.home.account;

import android.content.Context;

import com.spring.sunflower.bean.VersionBean;

import app.storage.prefs.local.PrefsHolder;
import app.main.ui.base.TrypApplication;
import app.torvera.home.base.BaseObserver;
import app.mvp.core.base.BaseView;

/**
 * The type Version callback.
 */
public class VersionCallback extends BaseObserver {
    public final TicketLoginPresenter presenter;

    public VersionCallback(TicketLoginPresenter presenter, BaseView target) {
        super(target);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object obj) {
        final VersionBean bean = (VersionBean) obj;
        final VersionBean.DatasBean version = bean.getDatas();
        if (version != null) {
            presenter.target.showVersion(version);
            Context context = TrypApplication.appContext;

            // The flag is written under the key isVerify in a private file also named isVerify,
            // and that file's handle is left in PrefsHolder.prefs. Because commit writes
            // synchronously, the value is stored before onSuccess returns.
            final String changVersion = version.getIsVerify();

            // 存储审核状态
            (PrefsHolder.prefs = context.getSharedPreferences("isVerify", Context.MODE_PRIVATE)).edit().putString("isVerify", changVersion).commit();

        } else {
            // A null datas field selects this branch.
            presenter.target.showNoVersion();
        }
    }

    @Override
    public void showError(int errorCode, String errorMsg) {
    }

}
