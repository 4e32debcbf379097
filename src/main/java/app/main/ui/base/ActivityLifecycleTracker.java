package app.main.ui.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities (TrypApplication.activityCount: 0 = the app is in the background).
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public TrypApplication application;

    public ActivityLifecycleTracker(TrypApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        TrypApplication.activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        TrypApplication.activityCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
