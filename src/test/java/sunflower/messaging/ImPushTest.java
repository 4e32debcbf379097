package sunflower.messaging;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.spring.sunflower.conversation.ChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yansedd.xh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.ui.base.TrypApplication;
import app.torvera.home.trypaneid.RetrofitClient;
import com.spring.sunflower.bean.ChatGiftBean;

/** What IM pushes to the app reaches its screen (ChatMessageListener, registered by initSdk). */
@RunWith(RobolectricTestRunner.class)
public class ImPushTest extends ImTestBase {

    @Before
    public void startSdkAsTheAppDoes() {
        ((TrypApplication) RuntimeEnvironment.getApplication()).initSdk();
    }

    static void push(String json) {
        V2TIMManager.pushC2CCustomMessage("admin", json.getBytes());
    }

    @Test
    public void chatTextAndTaskFinishedReachTheOpenChat() throws Exception {
        ChatActivity chat = ChatTest.openChat("10002");
        receiveText("10002", "在吗");
        idle(() -> chat.messages.stream().anyMatch(m -> "在吗".equals(m.getContent()) && !m.isSelf()));

        push("{\"type\":\"24\",\"body\":{\"memberId\":\"10004\",\"taskId\":\"1\",\"taskName\":\"每日签到\",\"award\":\"10金币\"}}");
        View decor = chat.getWindow().getDecorView();
        idle(() -> ChatGiftTest.findText(decor, "10金币"));
    }

    @Test
    public void giftSuggestionGivesTheGift() throws Exception {
        ChatActivity chat = ChatTest.openChat("10002");
        idle(() -> chat.messages != null);
        push("{\"type\":\"29\",\"body\":{\"anchorId\":\"10002\",\"nickname\":\"安琪\",\"giftList\":["
                + "{\"id\":\"" + giftId("玫瑰") + "\",\"name\":\"玫瑰\",\"price\":\"10\",\"imagePath\":\"\",\"effects\":\"\"}]}}");
        View decor = chat.getWindow().getDecorView();
        idle(() -> ChatGiftTest.findText(decor, "赠送") && decor.findViewById(R.id.tvDonate) != null);

        ((View) decor.findViewById(R.id.tvDonate)).performClick();
        idle(() -> "90".equals(backend.store.user(ME).get("money")));
        assertEquals("10002", backend.store.table("giftLog").get(backend.store.table("giftLog").size() - 1).get("anchorId"));
    }

    /** The gift's id in the gift shop (gift/query-all). */
    static String giftId(String name) {
        for (ChatGiftBean.Data gift : RetrofitClient.getInstance().getApi().getGiftList().blockingFirst().getDatas()) {
            if (gift.getName().equals(name)) return gift.getId();
        }
        return null;
    }
}
