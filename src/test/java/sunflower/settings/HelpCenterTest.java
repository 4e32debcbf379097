package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.spring.sunflower.common.HelpCenterActivity;
import com.spring.sunflower.conversation.ChatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.messaging.ImTestBase;

/** Me → 帮助中心 → 在线客服: the chat with the service account 10001, without the chat's action bar. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterTest extends ImTestBase {

    @Test
    public void opensTheServiceChat() throws Exception {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        help.helpLayout.performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10001", next.getStringExtra("c2c_user_id"));
        assertTrue(next.getBooleanExtra("isFromHelp", false));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        assertEquals("在线客服", chat.titleView.getText().toString());
        assertEquals(View.GONE, chat.functionXView.getVisibility());
    }
}
