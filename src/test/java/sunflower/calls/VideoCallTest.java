package sunflower.calls;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.spring.sunflower.bean.LiveApplyChatBean;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.spring.sunflower.event.JoinRoomEvent;
import com.tencent.trtc.TRTCCloud;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.util.map.ParamMaps;
import app.torvera.home.trypaneid.RetrofitClient;

/** J31: a man calls a woman; she accepts, the call runs (heartbeats pay the minutes) and he hangs up. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest extends CallTestBase {

    @Test
    public void manCallsTalksAndHangsUp() throws Exception {
        loginAs("10004");
        LiveApplyChatBean applied = RetrofitClient.getInstance().getApi()
                .applyChat(ParamMaps.hashParams("MID", "10004", "anchorId", "10002")).blockingFirst();
        assertEquals("1", applied.getStatus());
        ChatVideoActivity call = start(dial("10002", "安琪"));
        assertEquals("等待接听中...", call.statusView.getText().toString());
        assertEquals(View.VISIBLE, call.hangupContainer.getVisibility());
        assertEquals(View.GONE, call.acceptRefuseContainer.getVisibility());

        // she accepts; the server tells him by IM to join the room
        String roomId = postAs("10002", "live/accept-chat", "MID", "10002", "memberId", "10004")
                .getAsJsonObject("datas").get("data").getAsString();
        JoinRoomEvent join = new JoinRoomEvent();
        join.setRoomId(Integer.parseInt(roomId));
        EventBus.getDefault().post(join);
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
