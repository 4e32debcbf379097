/*
 * Application-wide setup that is done once per process. The static block registers default
 * pull-to-refresh header and footer factories before any layout is built. onCreate publishes the
 * application context in static fields, starts the utility library and tracks activity lifecycles.
 * initSdk starts IM only when screens call it, and the getResources and onConfigurationChanged
 * overrides pin the font scale at 1.0.
 */
package app.main.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import app.display.metrics.AppConfig;

public class TrypApplication extends Application {
    public static int activityCount = 0;
    static {
        // 设置全局的Header、Footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called once per refresh layout with that layout's context, so each layout gets
                // its own header instance.
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public Activity currentActivity;

    /**
     * Both fields hold the same application context once onCreate has run and are null before
     * then, so static code must not read them earlier.
     */
    public static Context appContext;
    public static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        context = appContext;
        // AndroidUtilCode's own start (its manifest provider does this in the packaged app)
        Utils.init(this);
        // Registered in onCreate so the tracker sees every activity created after the application
        // starts.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }
    /**
     * Starts the SDKs once the user accepted the agreement (SplashActivity, DoorActivity): IM with the
     * environment's sdkAppId. The Umeng and X5 stand-ins need no start.
     */
    public app.main.common.core.ChatMessageListener chatMessageListener;

    public void initSdk() {
        // Production is the fallback when no environment is saved, and any saved value other than
        // ENVIRONMENT_PRODUCT selects the second app id.
        String environment = AppConfig.getInstance().prefs.getString("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT");
        int sdkAppId = environment.equals("ENVIRONMENT_PRODUCT") ? 1400458275 : 1400651963;
        // Runs on every initSdk call with a default config and no SDK-level listener.
        V2TIMManager.getInstance().initSDK(this, sdkAppId, new V2TIMSDKConfig(), null);
        // the IM push router: chat messages to the open screens, custom pushes to their popups and screens
        // (once: DoorActivity starts the SDKs again after SplashActivity)
        if (chatMessageListener == null) {
            // The null check keeps repeated initSdk calls from adding a second listener, so each
            // message is routed only once.
            chatMessageListener = new app.main.common.core.ChatMessageListener(this);
            V2TIMManager.getMessageManager().addAdvancedMsgListener(chatMessageListener);
        }
    }

    @Override
    public Resources getResources() {
        // 字体缩放固定为默认值
        Resources resources = super.getResources();
        // For example, a system font scale of 1.3 enters this branch. setToDefaults then resets
        // the whole configuration, not only fontScale, to defaults with scale 1.0, and the reset
        // is applied with the current display metrics.
        if (resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration fontScale) {
        // Reapplies the 1.0 scale through getResources before the base class passes the change on.
        if (fontScale.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(fontScale);
    }

}
