package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.spring.sunflower.common.AboutActivity;
import com.spring.sunflower.common.PrivateChatSettingActivity;
import com.spring.sunflower.common.SettingActivity;
import com.spring.sunflower.common.WebViewActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sunflower.AppTestBase;

/** Agreements from About, clearing the cache, the personalisation toggle, the private-message ring and vibration. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestBase {

    static void tap(View toggle) {
        toggle.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    @Test
    public void agreementsCacheAndToggles() throws Exception {
        loginAs("10004");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.agreementLayout.performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("webView_title"));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(settings.getCacheDir(), "img.cache");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        settings.clearCacheLayout.performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(cached.exists());
        assertEquals("0B", settings.cacheTextView.getText().toString());
        tap(settings.toggleView);
        assertFalse(prefs().getBoolean("chat_gxh", true));

        PrivateChatSettingActivity chat = Robolectric.buildActivity(PrivateChatSettingActivity.class).setup().get();
        tap(chat.vibrateToggle);
        tap(chat.ringToggle);
        assertTrue(prefs().getBoolean("chat_vibrate", false));
        assertFalse(prefs().getBoolean("chat_ring", true));
        assertEquals("私信振动：开", chat.vibrateDescText.getText().toString());
        assertEquals("私信提示音：关", chat.ringDescText.getText().toString());
    }
}
