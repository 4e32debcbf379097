package sunflower.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.spring.sunflower.dialog.LuckyMatchDialog;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.ui.base.TrypApplication;

/** A lucky-match push shows a match popup: "立即查看" (type 25) opens the profile, "视频聊天" (type 30) calls. */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchTest extends MainScreenTestBase {

    /** IM pushes the lucky match of the given type to the app, as ImPushTest does (the listener initSdk registers). */
    static void pushMatch(String type) {
        V2TIMManager.pushC2CCustomMessage("admin", ("{\"type\":\"" + type + "\",\"body\":{\"anchorId\":10005,"
                + "\"nickname\":\"小雪\",\"age\":22,\"city\":\"杭州\",\"matchDegree\":92}}").getBytes());
    }

    @Test
    public void luckyMatchOpensTheProfileOrCalls() throws Exception {
        V2TIMManager.reset();
        ((TrypApplication) RuntimeEnvironment.getApplication()).initSdk();
        MainActivity activity = startMain("10004", false);
        pushMatch("25");
        idle(() -> findText(decor(activity), "匹配度92%") != null);
        ((View) findText(decor(activity), "立即查看").getParent()).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10005", profile.getStringExtra("TARGET_ID"));
        assertNull(findText(decor(activity), "立即查看"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        pushMatch("30");
        idle(() -> findText(decor(activity), "视频聊天") != null);
        LuckyMatchDialog dialog = (LuckyMatchDialog) ((ViewGroup) decor(activity)).getChildAt(((ViewGroup) decor(activity)).getChildCount() - 1);
        idle(() -> dialog.timeView.getText().toString().matches("1[45]s"));
        ((View) findText(decor(activity), "视频聊天").getParent()).performClick();
        idle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("10005", call.getStringExtra("videoCallOtherId"));
    }
}
