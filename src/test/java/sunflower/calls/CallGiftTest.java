package sunflower.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.spring.sunflower.conversation.BottomGiftDialog;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.tencent.trtc.TRTCCloud;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: during a call the man gives the first gift of the gift panel; his coins go down by its price. */
@RunWith(RobolectricTestRunner.class)
public class CallGiftTest extends CallTestBase {

    @Test
    public void givesAGift() throws Exception {
        ChatVideoActivity call = callFromProfile("10002");
        postAs("10002", "live/accept-chat", "MID", "10002", "memberId", "10004"); // she accepts (IM type 6 joins him)
        TRTCCloud.sharedInstance(call).remoteUserEnterRoom("10002");
        idle(() -> call.remoteConnected && !call.giftList.isEmpty() && "90".equals(backend.store.user("10004").get("money")));
        Thread.sleep(600); // a click within 500 ms of the last one is ignored

        call.giftButton.performClick();
        BottomGiftDialog panel = call.giftDialog;
        assertTrue(panel.isShow());
        Thread.sleep(600);
        panel.tvDonate.performClick(); // 玫瑰, 10 coins
        idle(() -> "80".equals(panel.tvMoney.getText().toString()));
        Map<String, Object> given = backend.store.table("giftLog").get(backend.store.table("giftLog").size() - 1);
        assertEquals("10002", given.get("anchorId"));
    }
}
