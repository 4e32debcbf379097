/*
 * Provides a base fragment that ties a presenter to the view contract and holds back a subclass's
 * first data load until its view exists and it is visible to the user. onCreate builds the
 * presenter, and onCreateView inflates the layout and runs the init hooks. checkLazyLoad fires
 * lazyLoad when the viewCreated and uiVisible flags are both set, then clears both. The class also
 * answers BaseView callbacks with loading popups, toasts, a low-balance notice, permission
 * explanations and a forced sign-out when the token is invalid. onDestroy detaches the view from
 * the presenter and disposes its subscriptions.
 */
package app.main.ui.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.dialog.HelpDialog;
import com.spring.sunflower.dialog.NoticeDialog;
import com.spring.sunflower.dialog.PermissionIntroDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.analytics.MobclickAgent;
import com.yansedd.xh.R;

import java.util.ArrayList;
import java.util.List;

import app.core.home.listener.ConfirmListener;
import app.torvera.home.trypaneid.RetrofitClient;
import app.display.metrics.AppConfig;
import app.main.common.core.ExitDialogCallback;
import app.mvp.core.base.BaseView;
import app.ui.main.base.BasePresenter;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity;
import solsavex.torvera.ub9c8uc74c.tri.BaseFragment;
import solsavex.torvera.ub9c8uc74c.tri.HelpDialogContent;

/**
 * T is the presenter type; createPresenter supplies the instance, and onDestroy later clears its
 * target and manager.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    public boolean prepared;
    public boolean active;
    /**
     * Set in onCreateView before initView runs, so subclasses can look up child views from it
     * inside their init hooks.
     */
    public View rootView;
    public T presenter;

    /**
     * viewCreated and uiVisible are the two gates for lazyLoad; checkLazyLoad resets both to false
     * after a load.
     */
    public boolean viewCreated = false;
    public boolean uiVisible = false;
    /**
     * Static, so a single list is shared by every fragment of every subclass; onTokenInvalid
     * empties it on sign-out.
     */
    public static List<V2TIMConversation> conversations=new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract T createPresenter();

    /**
     * Must return the same value in onViewCreated and in onDestroy, because register and
     * unregister are each guarded by this call.
     */
    public boolean needsEventBus() {
        return false;
    }

    public abstract void lazyLoad();

    /** The data-loading hook some fragments override (called from their lazyLoad or initView). */
    public void loadData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, so it must not be used to touch views
        // during construction.
        presenter = createPresenter();
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers a fragment that becomes visible after its view is already created; the load fires
        // only if viewCreated is still true.
        if (getUserVisibleHint()) {
            uiVisible = true;
            checkLazyLoad();
        } else {
            uiVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needsEventBus()) {
            EventBus.getDefault().register(this);
        }
        // With a visible hint, onCreateView has already set uiVisible, so setting this flag here
        // is what normally triggers the first lazyLoad.
        viewCreated = true;
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called by pagers when the page changes. A hint of true loads only if a view was created
        // and has not been loaded yet.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            uiVisible = true;
            checkLazyLoad();
        } else {
            uiVisible = false;
        }
    }

    /**
     * 只有当页面可见并且视图创建完毕才会开始懒加载
     */
    public final void checkLazyLoad() {
        logInfo(uiVisible + "============isUIVisible");
        logInfo(viewCreated + "------------isViewCreated");
        // Trace for a page that is visible from the start: onCreateView sets uiVisible while
        // viewCreated is still false, so nothing happens. onViewCreated then sets viewCreated and
        // lazyLoad runs. onStart sets uiVisible again, but viewCreated is now false, so there is
        // no second load.
        if (viewCreated && uiVisible) {
            lazyLoad();
            // 变为 false，保证只执行一次
            uiVisible = false;
            viewCreated = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        XXPermissions.isGranted(activity,Manifest.permission.RECORD_AUDIO);
        XXPermissions.isGranted(activity,Manifest.permission.CAMERA);
        // The three init hooks run in this fixed order, each time a view is inflated and before
        // the visibility check.
        initView();
        initData();
        initListener();
        if (getUserVisibleHint()) {
            uiVisible = true;
            checkLazyLoad();
        } else {
            uiVisible = false;
        }

        return rootView;
    }

    @Override
    public void onFailure(int code, String text) {
        ToastUtils.showShort(text);
    }

    @Override
    public void onLoadFailed(String error) {

    }

    public void openActivity(Class<? extends BaseCameraActivity> pClass) {

        Intent intent = new Intent(activity, pClass);
        startActivity(intent);
    }
    public void openTripActivity(Class<? extends app.ui.home.base.BaseActivity> pClass) {

        Intent intent = new Intent(activity, pClass);
        startActivity(intent);
    }
    public LoadingPopupView  loadingView;

    @Override
    public void showLoading() {
        // Only one loading popup exists at a time; repeated calls while it is showing do nothing.
        if (loadingView == null) {
            LoadingPopupView view = new XPopup.Builder(activity).autoDismiss(false).asLoading();
            loadingView = view;
            view.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.dismiss();
            // Clearing the reference lets the next showLoading build a fresh popup.
            loadingView = null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, paired with the registration in onViewCreated.
        if (needsEventBus()) EventBus.getDefault().unregister(this);
        super.onDestroy();
        logDebug("onDestroy=======");
        if (presenter != null) {
            // Detaches the view so the presenter's later callbacks no longer reach this fragment.
            presenter.target = null; // 销毁主持人中的视图对象
            CompositeDisposable manager = presenter.manager;
            if (manager != null) {
                // Disposing cancels every subscription the presenter added, so no callback arrives
                // after destruction.
                manager.dispose();
            }
        }
    }

    @Override
    public void showBalanceNotEnough() {
        NoticeDialog ndialog = new NoticeDialog(activity, new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirm opens WalletActivity; cancel leaves the dialog to close with no further
                // action.
                Intent balanceIntent = new Intent(activity, WalletActivity.class);
                startActivity(balanceIntent);
            }

            @Override
            public void onCancel() {

            }
        });
        ndialog.setOnCreateViewListener(new NoticeDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                // Views are looked up only once the dialog has built its content, because before
                // that findViewById would find nothing.
                TextView contentTitle = ndialog.findViewById(R.id.tv);
                TextView title = ndialog.findViewById(R.id.tvTitle);
                TextView content = ndialog.findViewById(R.id.tvDesc);
                TextView ok = ndialog.findViewById(R.id.tvOK);
                title.setText("余额提醒");
                content.setText("当前余额不足，无法进行该操作");
                content.setTextColor(getResColor(R.color.red_2));
                ok.setText("去充值");

            }
        });
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        // Neither touching outside nor the back key closes this notice, so the user must pick a
        // button.
        loadingCallback.isDismissOnTouchOutside = false;
        loadingCallback.isDismissOnBackPressed = false;
        ndialog.popupInfo = loadingCallback;
        ndialog.show();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onTokenInvalid() {
        // token过期
        MobclickAgent.onProfileSignOff();
        ToastUtils.showShort("登录已失效，请重新登录");
        // Clears stored config, resets the shared network client and empties the conversation
        // cache, then calls onSignOut, before the chat SDK logout.
        AppConfig.getInstance(activity).clear();
        RetrofitClient.clearInstance();
        conversations.clear();
        onSignOut();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(new AdvancedMsgListener(BaseMvpFragment.this));
        V2TIMManager.getInstance().logout(new LogoutCallback(BaseMvpFragment.this));
        ExitDialogCallback callback = new ExitDialogCallback(BaseMvpFragment.this);
        HelpDialog hlpdialog = new HelpDialog(activity, callback);
        // Fills the dialog with its title and message once the view is created; ExitDialogCallback
        // handles the user's choice.
        hlpdialog.setOnCreateViewListener(new HelpDialogContent(BaseMvpFragment.this, hlpdialog, "温馨提示", "当前登录已失效，需要退出app重新进入才可以使用"));
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        loadingCallback.isDismissOnTouchOutside = false;
        // The dialog cannot be dismissed by touching outside it or by pressing back.
        loadingCallback.isDismissOnBackPressed = false;
        hlpdialog.popupInfo = loadingCallback;
        hlpdialog.show();
    }

    @Override
    public void onRequestEnd() {
    }

    public void showPermissionIntro(final String title, final String desc, ConfirmListener callback) {
        PermissionIntroDialog pmDialog = new PermissionIntroDialog(activity, R.layout.dialog_permission_intro, callback);
        pmDialog.setOnCreateViewListener(new PermissionIntroDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                TextView tvTitle = pmDialog.findViewById(R.id.tvTitle);
                TextView tvDesc = pmDialog.findViewById(R.id.tvDesc);
                tvTitle.setText(title);
                tvDesc.setText(desc);


            }

        });
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        // Only dismissal by touching outside is disabled here; the back key keeps the popup's
        // default behaviour.
        loadingCallback.isDismissOnTouchOutside = false;
        pmDialog.popupInfo = loadingCallback;
        pmDialog.show();
    }

    public void showPermissionListIntro(final String[] titles, final String[] descs, final ConfirmListener callback) {
        PermissionIntroDialog pmDialog = new PermissionIntroDialog(activity, R.layout.dialog_permission_intro_list, callback);
        pmDialog.setOnCreateViewListener(new PermissionIntroDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                LinearLayout view = pmDialog.getContainer();
                // Adds one row per title, so descs must have at least as many entries as titles.
                // For example, two titles with one desc throws an index error on the second row.
                for (int i = 0; i < titles.length; i++) {
                    View v = View.inflate(activity.getBaseContext(), R.layout.dialog_permission_intro_content_item, null);
                    TextView tvTitle = v.findViewById(R.id.tvTitle);
                    TextView tvDesc = v.findViewById(R.id.tvDesc);
                    tvTitle.setText(titles[i]);
                    tvDesc.setText(descs[i]);
                    view.addView(v);
                }
            }
        });
        PopupInfo loadingCallback = new PopupInfo();
        loadingCallback.popupAnimation = PopupAnimation.ScaleAlphaFromCenter;
        loadingCallback.isDismissOnTouchOutside = false;
        pmDialog.popupInfo = loadingCallback;
        pmDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // viewCreated is not reset here; when a new view is made, onViewCreated sets it again, so
        // lazyLoad can run once more for that view.
        super.onDestroyView();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
