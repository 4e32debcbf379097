/*
 * A settings screen that binds a set of rows to one click handler and branches on the clicked
 * view's id. Most rows open another screen, but a few act directly. One clears the cache and
 * reports the new size, one shows or binds the phone number, one logs out of both the local
 * session and Tencent IM, and one ends the process. Shared preferences back the chat toggle and
 * the phone number. onResume re-reads the phone number so the account row label stays current.
 */
package com.spring.sunflower.common;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.spring.sunflower.login.LoginByPhoneFruitActivity;
import com.spring.sunflower.userinfo.UserInfoEditActivity;
import com.spring.sunflower.widget.ToggleView;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageReceipt;
import com.yansedd.xh.R;

import java.util.List;

import app.toolkit.util.storage.CacheUtils;
import app.ui.home.base.BaseActivity;
import app.main.ui.base.BaseMvpFragment;
import app.core.home.listener.ConfirmListener;
import app.tripack.base.base.AppUtils;
import app.display.metrics.AppConfig;
import app.torvera.home.trypaneid.RetrofitClient;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each row is looked up in initView and registered with this activity as its click listener,
     * so every tap lands in onClick.
     */
    public RelativeLayout userInfoLayout;
    public RelativeLayout onlineStatusLayout;
    public RelativeLayout accountTypeLayout;
    public RelativeLayout accountOffLayout;
    public RelativeLayout blacklistLayout;
    public RelativeLayout clearCacheLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout logoutLayout;
    public RelativeLayout exitLayout;
    public ToggleView toggleView;
    /**
     * cacheTextView is filled in initView and rewritten after a cache clear; accountTypeTextView
     * is rewritten on every onResume.
     */
    public TextView accountTypeTextView,cacheTextView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        titleView.setText("设置中心");

        // The toggle reads the "chat_gxh" preference and starts checked when the preference has
        // never been written.
        boolean light = getPrefBoolean("chat_gxh", true);
        userInfoLayout = findViewById(R.id.rlUserInfo);
        onlineStatusLayout = findViewById(R.id.rlOnlineStatus);
        accountTypeLayout = findViewById(R.id.rlAccountType);
        accountOffLayout = findViewById(R.id.rlAccountOff);
        blacklistLayout = findViewById(R.id.rlBlacklist);
        clearCacheLayout = findViewById(R.id.rlClearCache);
        aboutLayout = findViewById(R.id.rlAbout);
        logoutLayout = findViewById(R.id.rlLogout);
        exitLayout = findViewById(R.id.rlExit);
        toggleView = findViewById(R.id.toggle_gxh);
        toggleView.setChecked(light);

        // The logout row is only visible when AppUtils.isVerified reports true, so onClick can
        // only reach the logout branch for a verified user.
        boolean isLoggedIn = AppUtils.isVerified(this);
        if (!isLoggedIn) {
            // 隐藏退出登录按钮
            logoutLayout.setVisibility(View.GONE);
        } else {
            // 显示退出登录按钮
            logoutLayout.setVisibility(View.VISIBLE);
        }

        accountTypeTextView = findViewById(R.id.tvAccountType);

        userInfoLayout.setOnClickListener(this);
        onlineStatusLayout.setOnClickListener(this);
        accountTypeLayout.setOnClickListener(this);
        accountOffLayout.setOnClickListener(this);
        blacklistLayout.setOnClickListener(this);
        clearCacheLayout.setOnClickListener(this);
        aboutLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
        exitLayout.setOnClickListener(this);

        // The size shown here is computed once when the view is built; only the clear-cache branch
        // refreshes it afterwards.
        String cacheSize = CacheUtils.getCacheSize(this);
        cacheTextView = findViewById(R.id.tvCache);
        cacheTextView.setText(cacheSize);

        toggleView.setOnToggleClickListener(new ToggleView.OnToggleClickListener() {
            @Override
            public void onToggle(boolean on) {
                // The new state is applied to the view and written under the same "chat_gxh" key
                // that initView reads, so it survives the next launch.
                toggleView.setChecked(on);
                putPrefBoolean("chat_gxh", on);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The click handler compares ids with an if/else chain; an id that matches no branch does
        // nothing.
        int id = v.getId();
        if (id == R.id.rlUserInfo) {
            openActivity(UserInfoEditActivity.class);
        } else if (id == R.id.rlOnlineStatus) {
            openActivity(OnlineStatusActivity.class);
        } else if (id == R.id.rlAccountType) {
            // If a non-empty MOBILE preference exists, an indefinite snackbar shows it until its
            // action is tapped; an empty or missing value sends the user to the bind screen.
            String mobile = getPrefString("MOBILE", "");
            if (!TextUtils.isEmpty(mobile)) {
                Snackbar snackbar = Snackbar.make(accountTypeLayout, "账号类型：" + mobile, Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("确定", v1 -> snackbar.dismiss()).show();
            } else {
                openActivity(BindMobileActivity.class);
            }
        } else if (id == R.id.rlAccountOff) {
            openActivity(AccountOffActivity.class);
        } else if (id == R.id.rlBlacklist) {
            openActivity(BlackListActivity.class);
        } else if (id == R.id.rlClearCache) {
            // The internal cache directory is always cleared. The external cache and the WebView
            // database files are only removed while external storage reports MEDIA_MOUNTED.
            CacheUtils.clearDir(getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                CacheUtils.clearDir(getExternalCacheDir());
                // 删除webview缓存,缓存位置/data/data/包名/databases/webview.db等等文件
                deleteDatabase("webview.db");
                deleteDatabase("webviewCache.db");
            }

            // 弹窗配置
            PopupInfo popupInfo = new PopupInfo();

            // The clearing above runs synchronously before this popup appears. The popup then
            // stays up for a fixed 2000 ms rather than tracking any work.
            LoadingPopupView popup = new LoadingPopupView(this, 0);
            popup.setTitle("正在清除...");
            popup.popupInfo = popupInfo;
            popup.show();

            popup.postDelayed(() -> {

                // Once the delay ends, the cache size is measured again, so the label shows
                // whatever remains after the clear.
                String cacheSize1 = CacheUtils.getCacheSize(SettingActivity.this);
                cacheTextView.setText(cacheSize1);

                popup.setTitle("清除完成");
                popup.dismiss();

            }, 2000);

        } else if (id == R.id.rlAbout) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.rlLogout) {

            // 提示用户确认退出登录
            showNoticeDialog("提示", "退出登录提示", "确定要退出登录吗？", "确定", new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // 使用SessionManager清除本地会话信息
                    AppConfig.getInstance(SettingActivity.this).clear();

                    // 清除Retrofit实例
                    RetrofitClient.clearInstance();

                    // 清理缓存的消息数据
                    BaseMvpFragment.conversations.clear();

                    // 移除高级消息监听器
                    V2TIMManager.getMessageManager().removeAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
                        @Override
                        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
                            super.onRecvNewMessage(v2TIMMessage);
                        }

                        @Override
                        public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
                            super.onRecvC2CReadReceipt(receiptList);
                        }

                        @Override
                        public void onRecvMessageModified(V2TIMMessage msg) {
                            super.onRecvMessageModified(msg);
                        }

                        @Override
                        public void onRecvMessageRevoked(String msgID) {
                            super.onRecvMessageRevoked(msgID);
                        }
                    });

                    // 退出腾讯云IM账号
                    V2TIMManager.getInstance().logout(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // 取消SDK初始化
                            V2TIMManager.getInstance().unInitSDK();

                            // 存储登出点击状态
                            putPrefBoolean("hasClickLogout", true);

                            Intent intent = new Intent(SettingActivity.this, LoginByPhoneFruitActivity.class);
                            // 设置Intent的标志
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // 启动登录页面
                            startActivity(intent);
                        }

                        @Override
                        public void onError(int code, String desc) {
                            logError("ErrCode=" + code + ",msg=" + desc);
                            ToastUtils.showShort("退出失败，请稍后再试:(");
                        }
                    });
                }

                @Override
                public void onCancel() {
                    // 用户取消操作
                }
            });

        } else if (id == R.id.rlExit) {
            // 提示用户确认关闭应用
            showNoticeDialog("提示", "关闭应用提示", "确定要关闭当前应用吗？", "确定", new ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Killing the current process ends the app at once; no finish or further
                    // lifecycle callbacks of this activity run after it.
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The phone number is re-read every time the screen comes back to the foreground. The row
        // then reads "bind phone" when MOBILE is empty and "account type" otherwise.
        String mobile = getPrefString("MOBILE", "");
        if (TextUtils.isEmpty(mobile)) {
            accountTypeTextView.setText("绑定手机号");
        } else {
            accountTypeTextView.setText("账号类型");
        }
    }
}
