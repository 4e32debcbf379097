package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spring.sunflower.common.ChargeRecordActivity;
import com.spring.sunflower.common.SettingActivity;
import com.spring.sunflower.common.LogOutActivity;
import com.spring.sunflower.login.LoginByPhoneFruitActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.messaging.ImTestBase;

/** Settings → 退出登录 (shown as the code has it: while the version check says "under review") and 关闭应用; an expired session. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends ImTestBase {

    @Test
    public void logsOutToTheLoginScreen() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("isVerify", Context.MODE_PRIVATE).edit().putString("isVerify", "1").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup decor = (ViewGroup) settings.getWindow().getDecorView();
        assertEquals(View.VISIBLE, settings.logoutLayout.getVisibility());

        settings.exitLayout.performClick(); // 关闭应用 asks first; cancelled here (confirming kills the process)
        View dialog = decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("关闭应用提示", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        decor.findViewById(R.id.tvCancel).performClick();

        settings.logoutLayout.performClick();
        decor.findViewById(R.id.tvOK).performClick();
        idle(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginByPhoneFruitActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(prefs().getBoolean("hasClickLogout", false));
        assertEquals("", prefs().getString("TOKEN", ""));
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void anExpiredSessionLeadsToTheLoggedOutScreen() throws Exception {
        backend.store.tokens.remove(prefs().getString("TOKEN", "")); // the server no longer knows the session
        ChargeRecordActivity screen = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get(); // it asks for my records
        idle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LogOutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", prefs().getString("TOKEN", ""));
    }
}
