package sunflower.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.tripal.AppConfig;

/** An anchor's "show" invitation rings; answering it asks to recharge first and closes the invitation; 拒绝 ends it. */
@RunWith(RobolectricTestRunner.class)
public class ShowInviteTest extends CallTestBase {

    /** She calls him while he has less than a minute of coins: the server's IM push is her invitation (type 28). */
    ChatVideoActivity invite() throws Exception {
        AppConfig.vibrationEnabled = true; // as the app starts (a video player or recorder of an earlier test may have left it off)
        openProfile("10002"); // the app is in the foreground
        backend.store.user("10004").put("money", "5"); // a minute costs 10 coins
        postAs("10002", "live/anchor-apply-chat", "memberId", "10004");
        idle(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertTrue(invite.getBooleanExtra("videoCallShow", false));
        ChatVideoActivity call = start(invite);
        Thread.sleep(600); // a click within 500 ms of the last one is ignored
        return call;
    }

    @Test
    public void answeringLeadsToRecharge() throws Exception {
        ChatVideoActivity call = invite();
        call.acceptButton.performClick();
        assertNotNull(shown(call, "当前余额不足1分钟"));
        shown(call, "去充值").performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        idle(call::isFinishing); // live/cancelLoginPopup, then the screen closes
        assertEquals("3", call("10004", "10002").get("status"));
    }

    @Test
    public void refusingEndsTheInvitation() throws Exception {
        ChatVideoActivity call = invite();
        call.refuseButton.performClick();
        idle(call::isFinishing); // member/sking/chat/cancelChatByToMember
        assertEquals("3", call("10004", "10002").get("status"));
    }
}
