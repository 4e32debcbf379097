package sunflower.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.spring.sunflower.dialog.PersonInfoIntroDialog;
import com.spring.sunflower.login.DoorActivity;
import com.spring.sunflower.login.LoginByPhoneFruitActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yansedd.xh.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.SplashActivity;
import sunflower.backend.Backend;

/** The start: the agreement, the ticket login and version check routing, the environment switch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestBase {

    static SplashActivity start() {
        return Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Runs the splash's 2 s delay, then waits for the screen it opens. */
    static String route() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    static BasePopupView popup(SplashActivity activity) {
        return StartApp.popup(activity);
    }

    @Test
    public void acceptingTheAgreementStartsTheAppAndIsKept() throws Exception {
        SplashActivity splash = start();
        BasePopupView dialog = popup(splash);
        assertTrue(dialog instanceof PersonInfoIntroDialog);
        assertTrue(((TextView) dialog.findViewById(R.id.tvContent)).getText().toString().contains("《隐私政策》"));
        dialog.findViewById(R.id.tvAgree).performClick();
        assertTrue(prefs().getBoolean("key_agreement", false));
        assertEquals(DoorActivity.class.getName(), route());

        assertNull(popup(start())); // the next start does not ask again
        assertEquals(DoorActivity.class.getName(), route());
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        SplashActivity splash = start();
        popup(splash).findViewById(R.id.tvCancel).performClick();
        BasePopupView second = popup(splash);
        assertNotNull(second);
        assertTrue(((TextView) second.findViewById(R.id.tvContent)).getText().toString().contains("退出应用"));
        second.findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(prefs().getBoolean("key_agreement", false));
    }

    @Test
    public void ticketLoginRoutesAPaidUserToMain() throws Exception {
        loginAs("10004"); // the seeded user who paid the entry fee (ticket "1")
        start();
        assertEquals(MainActivity.class.getName(), route());
    }

    @Test
    public void reviewModeRoutesToThePhoneLogin() throws Exception {
        Backend.Handler version = backend.handler("app/version"); // the server says this build is under review
        backend.on("app/version", r -> Backend.ok(Backend.map("versionCode", AppUtils.getAppVersionCode(), "isVerify", "1")));
        try {
            prefs().edit().putBoolean("key_agreement", true).commit();
            start();
            assertEquals(LoginByPhoneFruitActivity.class.getName(), route());
        } finally {
            backend.on("app/version", version);
        }
    }

    @Test
    public void environmentDialogSetsTheServer() throws Exception {
        prefs().edit().putBoolean("key_agreement", true).putBoolean("switchEnvironmentDialogShow", true)
                .putString("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT").commit();
        SplashActivity splash = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        EnvironmentChoiceDialog dialog = (EnvironmentChoiceDialog) popup(splash);
        V2TIMManager.ServerCallback imCallback = V2TIMManager.serverCallback;
        V2TIMManager.ProfileSource imProfiles = V2TIMManager.profileSource;
        Backend second = new Backend(0); // a second server, not the one in use
        String secondUrl = second.start();
        try {
            dialog.findViewById(R.id.tvLocalTest).performClick();
            ((EditText) dialog.findViewById(R.id.etLocal)).setText(secondUrl);
            dialog.findViewById(R.id.tvOK).performClick();

            assertEquals(secondUrl, app.torvera.home.tripal.AppConfig.baseUrl);
            assertEquals("ENVIRONMENT_LOCAL_TEST", prefs().getString("KEY_ENVIRONMENT", ""));
            assertEquals(secondUrl, prefs().getString("KEY_ENVIRONMENT_LOCAL", ""));
            assertEquals(DoorActivity.class.getName(), route()); // the ticket login reached the chosen server
            assertTrue(second.store.tokens.containsKey(prefs().getString("TOKEN", "")));
        } finally {
            second.stop();
            V2TIMManager.serverCallback = imCallback; // the IM hooks stay with the first server
            V2TIMManager.profileSource = imProfiles;
        }
    }
}
