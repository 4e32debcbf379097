package sunflower.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.spring.sunflower.conversation.ChatActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Text chat — a sent text shows in the chat and lists the peer as related; an empty text is not sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ImTestBase {

    static ChatActivity openChat(String userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("c2c_user_id", userId).putExtra("c2c_show_name", "安琪").putExtra("c2c_face_url", "");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.etEditInput)).setText(text);
        chat.findViewById(R.id.ivSend).performClick();
    }

    @Test
    public void sentTextShowsInChatAndPeerBecomesRelated() throws Exception {
        ChatActivity chat = openChat("10002");
        send(chat, "你好呀");
        idle(() -> chat.messages.stream().anyMatch(m -> "你好呀".equals(m.getContent())));

        assertTrue(chat.messages.stream().anyMatch(m -> m.isSelf() && m.getItemType() == 1));
        assertEquals(1, backend.store.table("imRelated").stream().filter(r -> ME.equals(r.get("memberId")) && "10002".equals(r.get("toMemberId"))).count());
        assertEquals("", ((EditText) chat.findViewById(R.id.etEditInput)).getText().toString());
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        ChatActivity chat = openChat("10002");
        send(chat, "   ");
        assertEquals("请输入聊天内容", toastText());
        assertTrue(chat.messages.stream().noneMatch(m -> m.getItemType() == 1));
    }
}
