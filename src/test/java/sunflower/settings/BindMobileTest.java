package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.spring.sunflower.common.BindMobileActivity;
import com.spring.sunflower.common.SettingActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;

/** Settings → 绑定手机号 (no mobile saved) → BindMobileActivity: SMS code, confirmation, member/fruitBindMobile. */
@RunWith(RobolectricTestRunner.class)
public class BindMobileTest extends AppTestBase {

    @Test
    public void bindsAMobileNumber() throws Exception {
        String id = (String) backend.store.newUser("1", "新人", "20", "", "", "4").get("id");
        loginAs(id);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("绑定手机号", settings.accountTypeTextView.getText().toString());
        settings.accountTypeLayout.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());

        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, next).setup().get();
        bind.phoneEditText.setText("13911112222");
        bind.getCodeButton.performClick();
        idle(() -> backend.store.smsCodes.containsKey("13911112222"));
        bind.codeEditText.setText(backend.store.smsCodes.get("13911112222"));
        bind.confirmButton.performClick();
        bind.getWindow().getDecorView().findViewById(R.id.tvOK).performClick();
        idle(bind::isFinishing);
        assertEquals("绑定成功", Toasts.text());
        assertEquals("13911112222", backend.store.user(id).get("mobile"));
        assertEquals("13911112222", prefs().getString("MOBILE", ""));
    }
}
