package sunflower.messaging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.conversation.ChatActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypanocidal.lively.MessageFragment;
import sunflower.calls.CallTestBase;
import sunflower.discover.MainScreenTestBase;

/** The message tab lists the users one has written to, counts strangers and shows the system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest extends ImTestBase {

    @Test
    public void listsRelatedConversationsStrangersAndSystemNotice() throws Exception {
        ChatActivity chat = ChatTest.openChat("10002");
        ChatTest.send(chat, "你好");
        idle(() -> chat.messages.stream().anyMatch(m -> "你好".equals(m.getContent())));
        Thread.sleep(600); // the input's 500 ms click guard
        ChatActivity service = ChatTest.openChat("10001"); // 在线客服 has its own item, no row
        ChatTest.send(service, "在吗");
        idle(() -> service.messages.stream().anyMatch(m -> "在吗".equals(m.getContent())));
        receiveText("10003", "在吗");
        receiveText("10000", "欢迎来到向日葵");
        ImPushTest.push("{\"type\":\"31\",\"body\":\"系统维护通知\"}"); // the server's pushes are no chats
        CallTestBase.postAs("10002", "live/anchor-apply-chat", "memberId", ME);
        CallTestBase.postAs("10002", "member/sking/chat/cancelChatMember", "memberId", ME);

        MainActivity main = MainScreenTestBase.startMain(ME, false);
        main.tabLayout.getTabAt(2).select();
        MessageFragment fragment = (MessageFragment) main.fragments.get(2);
        idle(() -> fragment.conversationAdapter.getData().size() == 1);

        assertEquals("10002", fragment.conversationAdapter.getData().get(0).getUserID());
        View row = fragment.recyclerView.getLayoutManager().findViewByPosition(1); // below the header
        assertEquals("安琪", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("你好", ((TextView) row.findViewById(R.id.tvLastMessage)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tvMessageCount).getVisibility());
        row.performClick(); // the chat opened from the row is titled with her name
        assertEquals("安琪", shadowOf(main).getNextStartedActivity().getStringExtra("c2c_show_name"));
        assertEquals("2", ((TextView) main.tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tvMessageCount)).getText().toString());
        assertEquals("1人", ((TextView) fragment.rootView.findViewById(R.id.stranger_num)).getText().toString());
        assertEquals("欢迎来到向日葵", ((TextView) fragment.rootView.findViewById(R.id.stsyem_info)).getText().toString());
    }
}
