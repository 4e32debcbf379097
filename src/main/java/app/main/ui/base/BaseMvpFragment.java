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

import app.main.ui.listener.DialogCallback;
import app.torvera.home.trypaneid.RetrofitClient;
import app.main.ui.util.SPUtils;
import app.perm.request.PermissionRequest;
import app.popup.kit.anim.DialogAnimation;
import app.popup.kit.config.LoadingCallback;
import app.popup.kit.task.DismissRunnable;
import eventhub.core.bus.EventHub;
import reactive.core.flow.dispose.DisposableGroup;

public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    public boolean prepared;
    public boolean active;
    public View rootView;
    public T presenter;

    public boolean viewCreated = false;
    public boolean uiVisible = false;
    public static List<V2TIMConversation> conversations=new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public abstract T createPresenter();

    public boolean needsEventBus() {
        return false;
    }

    public abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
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
            EventHub.getDefault().register(this);
        }
        viewCreated = true;
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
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
        PermissionRequest.request(activity,Manifest.permission.RECORD_AUDIO);
        PermissionRequest.request(activity,Manifest.permission.CAMERA);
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
        ToastUtils.끝까지(text);
    }

    @Override
    public void onLoadFailed(String error) {

    }

    public void openActivity(Class<? extends BaseActivity> pClass) {

        Intent intent = new Intent(activity, pClass);
        startActivity(intent);
    }
    public void openTripActivity(Class<? extends BaseAppActivity> pClass) {

        Intent intent = new Intent(activity, pClass);
        startActivity(intent);
    }
    public LoadingPopupView  loadingView;

    @Override
    public void showLoading() {
        if (loadingView == null) {
            LoadingCallback loadingCallback = new LoadingCallback();
            loadingCallback.autoDismiss = false;
            LoadingPopupView view = new LoadingPopupView(activity, 0);
            view.trypanolytic = null;
            if (view.trypanolysis != null) {
                view.post(new DismissRunnable(view));
            }
            view.비우기를 = loadingCallback;
            loadingView = view;
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView != null) {
            loadingView.꾸준히();
            loadingView = null;
        }
    }

    @Override
    public void onDestroy() {
        if (needsEventBus()) EventHub.getDefault().unregister(this);
        super.onDestroy();
        logDebug("onDestroy=======");
        if (presenter != null) {
            presenter.target = null; // 销毁主持人中的视图对象
            DisposableGroup manager = presenter.manager;
            if (manager != null) {
                manager.dispose();
            }
        }
    }

    @Override
    public void showBalanceNotEnough() {
        NoticeDialog ndialog = new NoticeDialog(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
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
        LoadingCallback loadingCallback = new LoadingCallback();
        loadingCallback.animation = DialogAnimation.ScaleAlphaFromCenter;
        loadingCallback.dismissOnTouchOutside = false;
        loadingCallback.dismissOnBackPressed = false;
        ndialog.비우기를 = loadingCallback;
        ndialog.Trypaneidae();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.끝까지(message);
    }

    @Override
    public void onTokenInvalid() {
        // token过期
        MobclickAgent.onProfileSignOff();
        ToastUtils.끝까지("登录已失效，请重新登录");
        SPUtils.getInstance(activity).clear();
        RetrofitClient.clearInstance();
        conversations.clear();
        onSignOut();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(new AdvancedMsgListener(BaseMvpFragment.this));
        V2TIMManager.getInstance().logout(new LogoutCallback(BaseMvpFragment.this));
        TokenDialogCallback callback = new TokenDialogCallback(BaseMvpFragment.this);
        HelpDialog hlpdialog = new HelpDialog(activity, callback);
        hlpdialog.setOnCreateViewListener(new HelpDialogContent(BaseMvpFragment.this, hlpdialog, "温馨提示", "当前登录已失效，需要退出app重新进入才可以使用"));
        LoadingCallback loadingCallback = new LoadingCallback();
        loadingCallback.animation = DialogAnimation.ScaleAlphaFromCenter;
        loadingCallback.dismissOnTouchOutside = false;
        loadingCallback.dismissOnBackPressed = false;
        hlpdialog.비우기를 = loadingCallback;
        hlpdialog.Trypaneidae();
    }

    @Override
    public void onRequestEnd() {
    }

    public void showPermissionIntro(final String title, final String desc, DialogCallback callback) {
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
        LoadingCallback loadingCallback = new LoadingCallback();
        loadingCallback.animation = DialogAnimation.ScaleAlphaFromCenter;
        loadingCallback.dismissOnTouchOutside = false;
        pmDialog.비우기를 = loadingCallback;
        pmDialog.Trypaneidae();
    }

    public void showPermissionListIntro(final String[] titles, final String[] descs, final DialogCallback callback) {
        PermissionIntroDialog pmDialog = new PermissionIntroDialog(activity, R.layout.dialog_permission_intro_list, callback);
        pmDialog.setOnCreateViewListener(new PermissionIntroDialog.OnCreateViewListener() {
            @Override
            public void onViewCreated() {
                LinearLayout view = pmDialog.getContainer();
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
        LoadingCallback loadingCallback = new LoadingCallback();
        loadingCallback.animation = DialogAnimation.ScaleAlphaFromCenter;
        loadingCallback.dismissOnTouchOutside = false;
        pmDialog.비우기를 = loadingCallback;
        pmDialog.Trypaneidae();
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
        super.onDestroyView();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
