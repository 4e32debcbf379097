package sunflower.discover;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.spring.sunflower.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.torvera.home.trypanocidal.lively.DiscoverFragment;
import sunflower.AppTestBase;

/** Starts the main screen's tabs as the logged-in user (behind the entry-fee gate) and finds what the user sees. */
public abstract class MainScreenTestBase extends AppTestBase {

    /** MainActivity as the user finds it after login; a newcomer has not been offered the gift bag yet. */
    public static MainActivity startMain(String userId, boolean newcomer) {
        loginAs(userId);
        prefs().edit().putBoolean("NEWER_GIFT", !newcomer).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The Discover tab (tab 0 of the main screen) as the logged-in user sees it. */
    public static DiscoverFragment startDiscover(String userId) {
        return (DiscoverFragment) startMain(userId, false).fragments.get(0);
    }

    /** The shown view whose text is the given one (popups sit in the window's decor view), or null. */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast (ToastUtils draws it in its own view). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : firstText(toast.getView());
    }

    static String firstText(View root) {
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) return ((TextView) root).getText().toString();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String found = firstText(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
