package sunflower.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.login.LoginByAuthCodeActivity;
import com.spring.sunflower.login.LoginByPhoneActivity;
import com.spring.sunflower.userinfo.GenderSelectActivity;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;

/** Phone + SMS code login (also on the code screen, when the code is complete). A new phone gets a new account and goes on to register a profile. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends AppTestBase {

    static String login(String phone) throws Exception {
        LoginByPhoneActivity login = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText(phone);
        Thread.sleep(800); // no double tap with the clicks before
        login.findViewById(R.id.tvGetCode).performClick();
        idle(() -> backend.store.smsCodes.containsKey(phone));
        Thread.sleep(800);
        ((EditText) login.findViewById(R.id.etPhoneCode)).setText(backend.store.smsCodes.get(phone));
        login.findViewById(R.id.tvLogin).performClick();
        idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newPhoneLogsInAndGoesOnToRegister() throws Exception {
        assertEquals(GenderSelectActivity.class.getName(), login("13700000001"));
        Map<String, Object> user = backend.store.userByMobile("13700000001");
        assertEquals(user.get("id"), prefs().getString("USERID", ""));
        assertEquals(user, backend.store.userByToken(prefs().getString("TOKEN", "")));
        assertFalse(prefs().getString("REGISTER_NICKNAME", "").isEmpty());
    }

    @Test
    public void knownPhoneOpensTheApp() throws Exception {
        assertEquals(MainActivity.class.getName(), login("13800000004")); // the seeded user 阿杰
        assertEquals("10004", prefs().getString("USERID", ""));
    }

    @Test
    public void theCodeScreenLogsInOnceTheCodeIsComplete() throws Exception {
        backend.store.smsCodes.put("13800000004", "5678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginByAuthCodeActivity.class).putExtra("phoneNum", "13800000004");
        LoginByAuthCodeActivity screen = Robolectric.buildActivity(LoginByAuthCodeActivity.class, intent).setup().get();
        screen.codeEditText.setText("5678");
        idle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("10004", prefs().getString("USERID", ""));
    }
}
