package sunflower.calls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A woman calls the man; he refuses, then accepts her next call. Too few coins to accept: recharge. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest extends CallTestBase {

    /** She calls; the server's IM push (type 4) reaches the app's push router, which starts the call screen. */
    ChatVideoActivity ring() throws Exception {
        postAs("10002", "live/anchor-apply-chat", "memberId", "10004");
        idle(() -> shadowOf(app).peekNextStartedActivity() != null);
        ChatVideoActivity call = start(shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, call.acceptRefuseContainer.getVisibility());
        Thread.sleep(600); // a click within 500 ms of the last one is ignored
        return call;
    }

    @Test
    public void refusesThenAccepts() throws Exception {
        ChatVideoActivity first = ring();
        first.refuseButton.performClick();
        idle(first::isFinishing);
        assertEquals("3", call("10004", "10002").get("status"));
        endCall();

        ChatVideoActivity second = ring();
        second.acceptButton.performClick();
        idle(() -> second.roomId != 0);
        assertEquals("1", call("10004", "10002").get("status"));
        assertEquals(call("10004", "10002").get("id"), String.valueOf(second.roomId));
        assertEquals(View.VISIBLE, second.avatarContainerH.getVisibility());
    }

    @Test
    public void tooFewCoinsToAcceptOpensRecharge() throws Exception {
        ChatVideoActivity call = ring();
        backend.store.user("10004").put("money", "5"); // less than a minute (10 coins)
        call.acceptButton.performClick();
        idle(() -> shown(call, "去充值") != null); // "-2": 余额提醒 / 去充值
        assertEquals("0", call("10004", "10002").get("status"));
        shown(call, "去充值").performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
