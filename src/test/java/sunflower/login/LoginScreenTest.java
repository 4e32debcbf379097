package sunflower.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.spring.sunflower.common.LogOutActivity;
import com.spring.sunflower.dialog.EnvironmentChoiceDialog;
import com.spring.sunflower.login.LoginActivity;
import com.spring.sunflower.login.LoginByPhoneActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sunflower.AppTestBase;

/** LoginActivity, reached from the logged-out screen: phone login (J5), one-click login (J6), environment switch (J7). */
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

    static LoginActivity open() throws Exception {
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
        login.findViewById(R.id.tvOneKeyLogin).performClick();
        idle(() -> ShadowLog.getLogsForTag("AuthSdk").stream().anyMatch(l -> l.msg.startsWith("api 3 CMCC 1023"))); // no SIM
        ShadowLooper.idleMainLooper();
        assertNull(next()); // nothing opens: the phone login stays the way in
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
