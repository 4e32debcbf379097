package sunflower.messaging;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.conversation.ChatActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypanocidal.lively.MessageFragment;
import sunflower.discover.MainScreenTestBase;

/** J26: the message tab lists the users one has written to, counts strangers and shows the system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest extends ImTestBase {

    @Test
    public void listsRelatedConversationsStrangersAndSystemNotice() throws Exception {
        ChatActivity chat = ChatTest.openChat("10002");
        ChatTest.send(chat, "你好");
        idle(() -> chat.messages.stream().anyMatch(m -> "你好".equals(m.getContent())));
        receiveText("10003", "在吗");
        receiveText("10000", "欢迎来到向日葵");

        MainActivity main = MainScreenTestBase.startMain(ME, false);
        main.tabLayout.getTabAt(2).select();
        MessageFragment fragment = (MessageFragment) main.fragments.get(2);
        idle(() -> fragment.conversationAdapter.getData().size() == 1);

        assertEquals("10002", fragment.conversationAdapter.getData().get(0).getUserID());
        assertEquals("1人", ((TextView) fragment.rootView.findViewById(R.id.stranger_num)).getText().toString());
        assertEquals("欢迎来到向日葵", ((TextView) fragment.rootView.findViewById(R.id.stsyem_info)).getText().toString());
    }
}
