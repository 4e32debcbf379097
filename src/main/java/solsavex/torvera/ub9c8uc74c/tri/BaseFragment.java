/*
 * Base fragment that keeps its host activity and context from onAttach and gives subclasses
 * shared-preference reads and writes through the AppConfig singleton's prefs, color lookup against
 * the host activity, and a sign-out that clears stored user fields. Several methods are aliases
 * that forward to one implementation, so changing getPrefString or resolveColor changes every
 * alias with it. The color helpers need onAttach to have run first, because they read the activity
 * field it sets.
 */
package solsavex.torvera.ub9c8uc74c.tri;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.display.metrics.AppConfig;
import app.log.util.TextBuilders;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class BaseFragment extends Fragment {

    /**
     * Set in onAttach from getActivity() and null before that, so resolveColor and its aliases
     * only work once the fragment is attached.
     */
    public FragmentActivity activity;
    // the same host under the names some fragments use
    public FragmentActivity mActivity;
    public Context context;
    /**
     * Evaluated per instance, so it holds the simple name of the concrete subclass rather than
     * BaseFragment.
     */
    public String logTag = this.getClass().getSimpleName();

    /**
     * Overwrites each user key with an empty string instead of removing it, so a later
     * getPrefString("TOKEN", "none") returns "" and not the default.
     */
    public void clearUserPrefs() {
        putPrefString("TOKEN", "");
        putPrefString("GENDER", "");
        putPrefString("birthday", "");
        putPrefString("SIGNATURE", "");
        putPrefString("NICKNAME", "");
        putPrefString("TYPE", "");
        putPrefString("USERID", "");
        putPrefString("PHOTO", "");
        putPrefString("MOBILE", "");
        putPrefString("WEALTH", "");
        putPrefString("USERID_OTHER", "");
        putPrefString("AVATAR_OTHER", "");
        putPrefString("NICKNAME_OTHER", "");
        putPrefString("ANCHOR_PRICE", "");
        putPrefString("CHATTED_TIME_STORAGE", "");
        putPrefString("hasApplyWithdraw", "");
    }

    public void putPrefString(String key, String value) {
        AppConfig instance = AppConfig.getInstance();
        TextBuilders.putString(instance.prefs, key, value);
    }

    public String getPrefString(String key, String def) {
        AppConfig instance = AppConfig.getInstance();
        return instance.prefs.getString(key, def);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = getActivity();
        mActivity = activity;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    /**
     * Creates the fragment by reflection through its no-argument constructor and then attaches
     * args; the cast to T is unchecked, so the caller's target type must match clazz.
     */
    public static <T extends Fragment> T newFragment(Class clazz, Bundle args) {
        T fragment = null;
        try {
            fragment = (T) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        fragment.setArguments(args);
        return fragment;
    }

    public int resolveColor(int resId) {
        return ContextCompat.getColor(this.activity, resId);
    }

    public void logDebug(String msg) {
        String tag = this.logTag + "=>";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public void logInfo(String msg) {
        String tag = this.logTag + "=>";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
    }

    // the same helpers under the names the fragments call
    public String loadString(String key, String def) {
        return getPrefString(key, def);
    }

    public String getField(String key, String def) {
        return getPrefString(key, def);
    }

    public void log(Object msg) {
        logDebug(String.valueOf(msg));
    }

    public int getColor(int resId) {
        return resolveColor(resId);
    }

    public int getResColor(int resId) {
        return resolveColor(resId);
    }

    public void onSignOut() {
        clearUserPrefs();
    }
}
