package sunflower.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.tripal.AppConfig;

/** J33: an anchor's "show" invitation rings; answering it asks to recharge first and closes the invitation. */
@RunWith(RobolectricTestRunner.class)
public class ShowInviteTest extends CallTestBase {

    @Test
    public void answeringLeadsToRecharge() throws Exception {
        AppConfig.vibrationEnabled = true; // as the app starts (a video player or recorder of an earlier test may have left it off)
        openProfile("10002"); // the app is in the foreground
        V2TIMManager.receiveC2CCustomMessage("admin", "{\"type\":\"28\",\"body\":{\"sender\":\"10002\",\"nickname\":\"安琪\",\"photo\":\"\"}}".getBytes());
        idle(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent invite = shadowOf(app).getNextStartedActivity();
        assertTrue(invite.getBooleanExtra("videoCallShow", false));
        ChatVideoActivity call = start(invite);
        Thread.sleep(600); // a click within 500 ms of the last one is ignored

        call.acceptButton.performClick();
        assertNotNull(shown(call, "当前余额不足1分钟"));
        shown(call, "去充值").performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        idle(call::isFinishing); // live/cancelLoginPopup, then the screen closes
    }
}
