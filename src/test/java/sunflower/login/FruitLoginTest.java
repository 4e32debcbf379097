package sunflower.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.login.LoginByPhoneFruitActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;

/** The phone + SMS code login of review mode binds the phone to the device's account, then opens the app. */
@RunWith(RobolectricTestRunner.class)
public class FruitLoginTest extends AppTestBase {
    static final String PHONE = "13912345678";

    @Test
    public void phoneAndSmsCodeBindThePhoneAndOpenTheApp() throws Exception {
        loginAs("10005"); // the device ("ticket") login has run
        LoginByPhoneFruitActivity login = Robolectric.buildActivity(LoginByPhoneFruitActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText(PHONE);
        Thread.sleep(800); // no double tap with the clicks before
        login.findViewById(R.id.tvGetCode).performClick();
        idle(() -> backend.store.smsCodes.containsKey(PHONE));

        Thread.sleep(800); // not a double tap
        ((EditText) login.findViewById(R.id.etPhoneCode)).setText(backend.store.smsCodes.get(PHONE));
        ((CheckBox) login.findViewById(R.id.rad_btn)).setChecked(true);
        login.findViewById(R.id.tvLogin).performClick();
        idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(PHONE, backend.store.user("10005").get("mobile"));
        assertEquals(PHONE, prefs().getString("MOBILE", ""));
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        loginAs("10003");
        backend.store.smsCodes.put(PHONE, "1234");
        LoginByPhoneFruitActivity login = Robolectric.buildActivity(LoginByPhoneFruitActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNum)).setText(PHONE);
        ((EditText) login.findViewById(R.id.etPhoneCode)).setText("4321");
        ((CheckBox) login.findViewById(R.id.rad_btn)).setChecked(true);
        Thread.sleep(800);
        login.findViewById(R.id.tvLogin).performClick();
        idle(() -> "验证码错误".equals(EntryFeeTest.toast()));

        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("", backend.store.user("10003").get("mobile"));
    }
}
