package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.spring.sunflower.common.AccountOffActivity;
import com.spring.sunflower.common.LogOutActivity;
import com.yansedd.xh.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sunflower.AppTestBase;

/** Opening the page keeps the login. The delete button waits 60 s, then asks to confirm; member/accountDelete, data cleared, LogOutActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountOffTest extends AppTestBase {

    @Test
    public void deletesTheAccountAfterTheWait() throws Exception {
        String id = (String) backend.store.newUser("1", "要走", "20", "", "", "4").get("id");
        loginAs(id);
        AccountOffActivity screen = Robolectric.buildActivity(AccountOffActivity.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        assertEquals(id, prefs().getString("USERID", "")); // opening the page logs no one out
        screen.offAccountLayout.performClick();
        assertNull(decor.findViewById(R.id.tvOK)); // still counting: no confirmation

        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals(View.GONE, screen.secondsView.getVisibility());
        screen.offAccountLayout.performClick();
        decor.findViewById(R.id.tvOK).performClick();
        idle(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("注销成功", Toasts.text());
        assertNull(backend.store.user(id));
        assertEquals("", prefs().getString("TOKEN", ""));
        assertEquals(LogOutActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
