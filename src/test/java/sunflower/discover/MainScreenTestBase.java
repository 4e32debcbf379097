package sunflower.discover;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.torvera.home.trypanocidal.lively.DiscoverFragment;
import sunflower.AppTestBase;

/** Starts the main screen's tabs as the logged-in user (behind the entry-fee gate) and finds what the user sees. */
public abstract class MainScreenTestBase extends AppTestBase {

    /** The Discover tab (tab 0 of the main screen) as the logged-in user sees it. */
    public static DiscoverFragment startDiscover(String userId) {
        loginAs(userId);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiscoverFragment tab = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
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
