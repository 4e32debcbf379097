package sunflower.messaging;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.spring.sunflower.conversation.ChatActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.chat.module.input.ChatInputBar;
import app.main.home.chat.GiftFragment;
import app.main.ui.base.TrypApplication;

/** A gift from the chat's gift panel costs its coins, shows in the chat and plays its effect; too few coins open the recharge notice. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest extends ImTestBase {

    static GiftFragment openGiftPanel(ChatActivity chat) throws InterruptedException {
        chat.findViewById(R.id.ivGift).performClick();
        GiftFragment gifts = (GiftFragment) ((ChatInputBar) chat.bottomFragment).giftFragment;
        idle(() -> gifts.gifts.size() > 0 && gifts.moneyView.getText().length() > 0);
        return gifts;
    }

    @Test
    public void giftIsPaidAndShownInChat() throws Exception {
        ((TrypApplication) RuntimeEnvironment.getApplication()).initSdk(); // the app's IM push router
        ChatActivity chat = ChatTest.openChat("10002");
        int[] played = {0};
        chat.giftView.setCallback(new SVGACallback() {
            public void onPause() {}
            public void onFinished() { played[0]++; chat.giftCallback.onFinished(); }
        });
        GiftFragment gifts = openGiftPanel(chat);
        assertEquals("100", gifts.moneyView.getText().toString());

        gifts.donateView.performClick();
        idle(() -> chat.messages.stream().anyMatch(m -> m.getItemType() == 9));

        assertEquals("90", backend.store.user(ME).get("money"));
        assertEquals("90", gifts.moneyView.getText().toString());
        assertEquals("玫瑰", chat.messages.stream().filter(m -> m.getItemType() == 9).findFirst().get().giftName);
        idle(() -> played[0] == 1); // the server's IM push (type 1) played its effect
    }

    @Test
    public void tooFewCoinsOpenRecharge() throws Exception {
        backend.store.user(ME).put("money", "5");
        ChatActivity chat = ChatTest.openChat("10002");
        GiftFragment gifts = openGiftPanel(chat);

        gifts.donateView.performClick();
        View decor = chat.getWindow().getDecorView();
        idle(() -> findText(decor, "余额提醒"));

        assertEquals("5", backend.store.user(ME).get("money"));
    }

    static boolean findText(View root, String text) {
        List<View> found = new ArrayList<>();
        root.findViewsWithText((ArrayList<View>) (List<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
