package app.main.ui.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.refresh.layout.api.listener.creator.FooterCreator;
import app.refresh.layout.api.listener.creator.HeaderCreator;

public class TrypApplication extends Application {
    public static int activityCount = 0;
    static {
        // 设置全局的Header、Footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new HeaderCreator() {
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new FooterCreator() {
        });
    }

    public Activity currentActivity;

    public static Context appContext;
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
    }
    @Override
    public Resources getResources() {
        // 字体缩放固定为默认值
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration fontScale) {
        if (fontScale.fontScale != 1.0f) {
            getResources();
        }
        super.onConfigurationChanged(fontScale);
    }

}
