package sunflower.calls;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.spring.sunflower.conversation.ChatVideoActivity;
import com.tencent.trtc.TRTCCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A man calls a woman; she accepts, the call runs (heartbeats pay the minutes) and he hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends CallTestBase {

    @Test
    public void manCallsTalksAndHangsUp() throws Exception {
        ChatVideoActivity call = callFromProfile("10002");
        assertEquals("0", call("10004", "10002").get("status")); // the profile asked live/apply-chat: it rings
        assertEquals("等待接听中...", call.statusView.getText().toString());
        assertEquals(View.VISIBLE, call.hangupContainer.getVisibility());
        assertEquals(View.GONE, call.acceptRefuseContainer.getVisibility());

        // she accepts; the server tells him by IM (type 6) to join the room
        postAs("10002", "live/accept-chat", "MID", "10002", "memberId", "10004");
        idle(() -> "90".equals(backend.store.user("10004").get("money"))); // the heartbeat paid the first minute
        assertEquals(View.VISIBLE, call.avatarContainerH.getVisibility());

        TRTCCloud.sharedInstance(call).remoteUserEnterRoom("10002");
        idle(() -> call.remoteConnected);
        assertEquals(View.VISIBLE, call.giftLayout.getVisibility());

        call.hangupButton.performClick();
        idle(call::isFinishing);
        assertEquals("2", call("10004", "10002").get("status"));
    }
}
