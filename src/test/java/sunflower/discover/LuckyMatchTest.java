package sunflower.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.spring.sunflower.event.LuckyMatchEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.home.dialog.PopupHelper;

/** J16: a lucky-match push shows a match popup: "立即查看" (type 25) opens the profile, "视频聊天" (type 30) calls. */
@RunWith(RobolectricTestRunner.class)
public class LuckyMatchTest extends MainScreenTestBase {

    static LuckyMatchEvent match() {
        LuckyMatchEvent event = new LuckyMatchEvent();
        event.setAnchorId(10001);
        event.setNickname("小雪");
        event.setAge(22);
        event.setCity("杭州");
        event.setMatchDegree(92);
        return event;
    }

    @Test
    public void luckyMatchOpensTheProfileOrCalls() throws Exception {
        MainActivity activity = startMain("10004", false);
        PopupHelper.getInstance().showLuckyMatch(activity, match(), "25");
        assertNotNull(findText(decor(activity), "匹配度92%"));
        ((View) findText(decor(activity), "立即查看").getParent()).performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10001", profile.getStringExtra("TARGET_ID"));
        assertNull(findText(decor(activity), "立即查看"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        PopupHelper.getInstance().showLuckyMatch(activity, match(), "30");
        LuckyMatchDialog dialog = (LuckyMatchDialog) ((ViewGroup) decor(activity)).getChildAt(((ViewGroup) decor(activity)).getChildCount() - 1);
        idle(() -> dialog.timeView.getText().toString().matches("1[45]s"));
        ((View) findText(decor(activity), "视频聊天").getParent()).performClick();
        idle(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("10001", call.getStringExtra("videoCallOtherId"));
    }
}
