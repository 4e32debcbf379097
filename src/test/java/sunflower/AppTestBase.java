package sunflower;

import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import app.display.metrics.AppConfig;
import app.torvera.home.trypaneid.RetrofitClient;
import sunflower.backend.Backend;

/**
 * Base of the job tests (add {@code @RunWith(RobolectricTestRunner.class)}): starts the backend
 * stand-in once on a free loopback port and, before each test, points the app at it the way the app
 * reads it (prefs KEY_ENVIRONMENT=ENVIRONMENT_LOCAL_TEST, KEY_ENVIRONMENT_LOCAL=url, and the
 * Retrofit base URL). {@link #loginAs} stores the prefs a logged-in user has; {@link #idle} waits
 * for background calls while running the main looper.
 */
public abstract class AppTestBase {
    public static Backend backend;
    public static String url;

    @Before
    public void pointAppAtBackend() throws Exception {
        if (backend == null) {
            backend = new Backend(0);
            url = backend.start();
        }
        AppConfig.instance = null; // bind the prefs singleton to this test's application
        prefs().edit().putString("KEY_ENVIRONMENT", "ENVIRONMENT_LOCAL_TEST")
                .putString("KEY_ENVIRONMENT_LOCAL", url).commit();
        app.torvera.home.tripal.AppConfig.baseUrl = url;
        RetrofitClient.clearInstance();
        app.common.util.helper.CommonUtils.lastClickTime = 0; // a click of the previous test is no double tap
        // a new app process: a screen of the previous test that muted the pushes (video player, voice recorder) is gone
        app.torvera.home.tripal.AppConfig.notificationsEnabled = true;
        app.torvera.home.tripal.AppConfig.vibrationEnabled = true;
    }

    /** The app's prefs (AppConfig's file), as the app reads them. */
    public static SharedPreferences prefs() {
        return AppConfig.getInstance().prefs;
    }

    /** Logs the user in (a new token) and stores the prefs the app stores at login; returns the user. */
    public static Map<String, Object> loginAs(String userId) {
        Map<String, Object> u = backend.store.user(userId);
        prefs().edit().putBoolean("key_agreement", true)
                .putString("TOKEN", backend.store.login(u))
                .putString("USERID", userId)
                .putString("GENDER", (String) u.get("sex"))
                .putString("SIGNATURE", (String) u.get("sig"))
                .putString("NICKNAME", (String) u.get("nickname"))
                .putString("TYPE", (String) u.get("type"))
                .putString("PHOTO", (String) u.get("photo"))
                .putString("MOBILE", (String) u.get("mobile"))
                .putString("WEALTH", (String) u.get("wealth"))
                .putString("NEW_USER", "0").commit();
        return u;
    }

    /** Runs the main looper until the condition holds (background calls answered), or fails after 10 s. */
    public static void idle(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Pulls the list down (refresh) or up (next page) as a finger does; waits until the answer has put the spinner away. */
    public static void pull(SmartRefreshLayout layout, boolean down) throws InterruptedException {
        assertTrue("the list takes no pull", down ? layout.autoRefresh() : layout.autoLoadMore());
        idle(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return layout.getState() == RefreshState.None;
        });
    }
}
