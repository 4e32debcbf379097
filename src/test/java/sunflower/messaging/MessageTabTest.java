package sunflower.messaging;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.spring.sunflower.event.BaseChatEvent;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mvp.core.chat.ChatMessageHelper;
import app.torvera.home.trypanocidal.lively.MessageFragment;

/** J26: the message tab lists the users one has written to, counts strangers and shows the system notices. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest extends ImTestBase {

    @Test
    public void listsRelatedConversationsStrangersAndSystemNotice() throws Exception {
        prefs().edit().putString("USERID_OTHER", "10002").commit();
        ChatMessageHelper.sendCustomMessage("你好", "word", new BaseChatEvent<>(), new V2TIMSendCallback<V2TIMMessage>() {
            public void onSuccess(V2TIMMessage m) { }
            public void onError(int code, String desc) { }
            public void onProgress(int progress) { }
        });
        receiveText("10003", "在吗");
        receiveText("10000", "欢迎来到向日葵");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment fragment = new MessageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(() -> fragment.conversationAdapter.getData().size() == 1);

        assertEquals("10002", fragment.conversationAdapter.getData().get(0).getUserID());
        assertEquals("1人", ((TextView) fragment.rootView.findViewById(R.id.stranger_num)).getText().toString());
        assertEquals("欢迎来到向日葵", ((TextView) fragment.rootView.findViewById(R.id.stsyem_info)).getText().toString());
    }
}
