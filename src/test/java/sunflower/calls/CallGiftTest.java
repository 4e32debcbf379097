package sunflower.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.spring.sunflower.common.BillDetailActivity;
import com.spring.sunflower.common.WalletActivity;
import com.spring.sunflower.conversation.BottomGiftDialog;
import com.spring.sunflower.conversation.ChatVideoActivity;
import com.tencent.trtc.TRTCCloud;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tripack.base.base.AppUtils;

/** During a call the man gives the first gift of the gift panel; his coins go down by its price; his bill and her income show the gift and the call. */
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

        BillDetailActivity bill = Robolectric.buildActivity(BillDetailActivity.class).setup().get(); // his bill
        idle(() -> shown(bill, "赠送安琪玫瑰x1") != null && shown(bill, "与安琪视频通话") != null);
        Thread.sleep(600);
        call.hangupButton.performClick();
        idle(call::isFinishing);
        loginAs("10002"); // her income from the gift and the call
        Intent intent = new Intent(app, WalletActivity.class).putExtra("relationTabPos", 2);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, intent).setup().get();
        idle(() -> shown(wallet, "阿杰赠送玫瑰x1") != null);
        shown(wallet, "视频通话").performClick();
        String time = AppUtils.formatDuration(((Long) call("10004", "10002").get("durationTime")).intValue());
        idle(() -> shown(wallet, "与阿杰视频 时长" + time) != null);
    }
}
