package sunflower.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.common.LogOutActivity;
import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.spring.sunflower.login.LoginActivity;
import com.spring.sunflower.login.LoginByPhoneActivity;
import com.yansedd.xh.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.display.metrics.ProviderConfig;
import authsdk.core.login.AuthState;
import sunflower.AppTestBase;

/** LoginActivity, reached from the logged-out screen: phone login, one-click login, environment switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends AppTestBase {

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The latest toast's text (utilcode's ToastUtils draws it in its own view). */
    static String toast() {
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @After
    public void noSim() {
        GenAuthnHelper.setTestSimNumber(null);
    }

    static LoginActivity open() throws Exception {
        AuthState.loginInProgress.set(true); // a new app process: the login SDK's auth page may open
        return openAgain();
    }

    static LoginActivity openAgain() throws Exception {
        ProviderConfig.lastCheckTime = 0; // more than authPageFlag seconds after the last auth page
        LogOutActivity loggedOut = Robolectric.buildActivity(LogOutActivity.class).setup().get();
        loggedOut.findViewById(R.id.tvLogin).performClick();
        Intent intent = next();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        Thread.sleep(900); // no double tap with the clicks before
        return login;
    }

    @Test
    public void phoneLoginAfterTheAgreement() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.tvLoginByPhone).performClick();
        assertEquals("请勾选同意协议", toast());
        assertNull(next());

        Thread.sleep(900);
        login.agreementCheckBox.setChecked(true);
        login.findViewById(R.id.tvLoginByPhone).performClick();
        assertEquals(LoginByPhoneActivity.class.getName(), next().getComponent().getClassName()); // the login there: PhoneLoginTest
    }

    @Test
    public void oneClickLoginIsUnavailableSoThePhoneLoginStays() throws Exception {
        LoginActivity login = open();
        login.agreementCheckBox.setChecked(true);
        ShadowLooper.idleMainLooper();
        ShadowToast.reset(); // the number pre-fetch's
        login.findViewById(R.id.tvOneKeyLogin).performClick();
        idle(() -> ShadowLog.getLogsForTag("AuthSdk").stream().anyMatch(l -> l.msg.startsWith("api 3 CMCC 1023"))); // no SIM
        ShadowLooper.idleMainLooper();
        assertNull(next()); // nothing opens: the phone login stays the way in
        assertEquals("无法识别sim卡或没有sim卡", toast());
    }

    @Test
    public void oneClickLoginWithASimLogsInTheNumbersUser() throws Exception {
        GenAuthnHelper.setTestSimNumber("13800000004"); // 阿杰's
        LoginActivity login = open();
        login.agreementCheckBox.setChecked(true);
        login.findViewById(R.id.tvOneKeyLogin).performClick();
        Intent[] main = new Intent[1];
        idle(() -> (main[0] = next()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals("10004", prefs().getString("USERID", ""));
        assertEquals(backend.store.user("10004"), backend.store.userByToken(prefs().getString("TOKEN", "")));

        LoginActivity again = openAgain(); // logged out again, in the same process: one-click logs in again
        again.agreementCheckBox.setChecked(true);
        again.findViewById(R.id.tvOneKeyLogin).performClick();
        idle(() -> (main[0] = next()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
    }

    @Test
    public void fiveTapsOnTheIconSwitchTheServer() throws Exception {
        prefs().edit().putString("KEY_ENVIRONMENT", "ENVIRONMENT_PRODUCT").commit();
        LoginActivity login = open();
        for (int i = 0; i < 5; i++) login.iconView.performClick();
        EnvironmentChoiceDialog dialog = login.environmentDialog;
        dialog.findViewById(R.id.tvLocalTest).performClick();
        ((EditText) dialog.findViewById(R.id.etLocal)).setText(url);
        dialog.findViewById(R.id.tvOK).performClick();

        assertEquals(url, app.torvera.home.tripal.AppConfig.baseUrl);
        assertEquals("ENVIRONMENT_LOCAL_TEST", prefs().getString("KEY_ENVIRONMENT", ""));
    }
}
