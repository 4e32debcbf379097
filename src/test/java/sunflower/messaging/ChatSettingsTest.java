package sunflower.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.spring.sunflower.conversation.ChatActivity;
import com.spring.sunflower.conversation.ChatCommentActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat settings — follow, blacklist and pin the chat with the peer. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest extends ImTestBase {

    @Test
    public void followsBlocksAndPins() throws Exception {
        receiveText("10002", "你好");
        ChatActivity chat = ChatTest.openChat("10002");
        chat.findViewById(R.id.tvFunctionX).performClick(); // the chat's "more"
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChatCommentActivity.class.getName(), intent.getComponent().getClassName());
        ChatCommentActivity settings = Robolectric.buildActivity(ChatCommentActivity.class, intent).setup().get();
        idle(() -> settings.getMAccusationList() != null);

        settings.findViewById(R.id.tvFollow).performClick();
        idle(() -> "取消关注".contentEquals(((TextView) settings.findViewById(R.id.tvFollow)).getText()));
        ChatCommentActivity again = Robolectric.buildActivity(ChatCommentActivity.class, intent).setup().get(); // opened anew, it shows the follow
        idle(() -> "取消关注".contentEquals(((TextView) again.findViewById(R.id.tvFollow)).getText()));
        Thread.sleep(600); // the settings refuse a second tap within 500 ms ("请勿频繁操作")
        settings.findViewById(R.id.toggle_black).performClick();
        idle(() -> settings.getBlackChecked());
        Thread.sleep(600);
        settings.findViewById(R.id.toggle_top).performClick();
        idle(() -> settings.isTop());

        assertTrue(backend.store.table("follows").stream().anyMatch(r -> ME.equals(r.get("memberId")) && "10002".equals(r.get("anchorId"))));
        assertTrue(backend.store.table("blacklist").stream().anyMatch(r -> ME.equals(r.get("operatorId")) && "10002".equals(r.get("blackMemberId"))));
        assertTrue(prefs().getString("c2c_pinned", "").contains("10002"));
    }
}
