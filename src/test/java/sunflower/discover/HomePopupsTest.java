package sunflower.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.spring.sunflower.MainActivity;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen's popups and heartbeat: say hello, newcomer gift bag, daily sign-in, staying online. */
@RunWith(RobolectricTestRunner.class)
public class HomePopupsTest extends MainScreenTestBase {

    @Test
    public void sayHelloPopupGreetsAllShownUsers() throws Exception {
        Map<String, Object> me = backend.store.newUser("1", "老王", "30", "苏州", "", "4");
        MainActivity activity = startMain((String) me.get("id"), false);
        idle(() -> activity.signInDialog.isShow());
        activity.signInDialog.findViewById(R.id.ivClose).performClick();
        idle(() -> activity.helloDialog.isShow());
        int shown = activity.helloDialog.flexboxLayout.getChildCount();
        assertEquals(activity.helloList.size(), shown);
        View first = activity.helloDialog.flexboxLayout.getChildAt(0); // the popup is as wide as its layout says: two users a row
        assertEquals(first.getTop(), activity.helloDialog.flexboxLayout.getChildAt(1).getTop());

        int greetings = backend.store.table("greetings").size();
        activity.helloDialog.doneView.performClick();
        idle(() -> "打招呼成功".equals(toastText()));
        assertTrue(activity.helloDialog.isDismiss());
        assertEquals(greetings + shown, backend.store.table("greetings").size());
        assertEquals(me.get("id"), backend.store.table("greetings").get(greetings).get("fromId"));
    }

    @Test
    public void newcomerGiftBagIsShownOnceAndCredited() throws Exception {
        Map<String, Object> me = backend.store.newUser("1", "新人", "20", "武汉", "", "4");
        MainActivity activity = startMain((String) me.get("id"), true);
        idle(() -> activity.newGiftDialog.isShow());

        TextView gift = activity.newGiftDialog.findViewById(R.id.tvGift);
        assertEquals("「视频畅聊」，金币x20", gift.getText().toString());
        assertEquals("20", me.get("money"));

        activity.newGiftDialog.findViewById(R.id.llDone).performClick();
        assertTrue(prefs().getBoolean("NEWER_GIFT", false));
        idle(() -> activity.signInDialog.isShow());
    }

    @Test
    public void dailySignInShowsTheAwardOnce() throws Exception {
        Map<String, Object> she = backend.store.newUser("2", "小芳", "25", "厦门", "", "4");
        MainActivity activity = startMain((String) she.get("id"), false);
        idle(() -> activity.signInDialog.isShow());

        activity.signInDialog.doneLayout.performClick();
        idle(() -> activity.signInDialog.hasSigned);
        assertEquals("+10钻石", activity.signInDialog.donateView.getText().toString());
        assertEquals("10", she.get("integral")); // her diamonds got the award
        activity.signInDialog.doneLayout.performClick();
        assertTrue(activity.signInDialog.isDismiss());

        MainActivity again = startMain((String) she.get("id"), false);
        idle(() -> again.helloDialog.isShow());
        assertTrue(again.signInDialog.isDismiss());
    }

    @Test
    public void femaleAccountKeepsItselfOnline() throws Exception {
        Map<String, Object> she = backend.store.user("10003");
        she.put("status", "0");
        loginAs("10003");
        prefs().edit().putBoolean("NEWER_GIFT", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(() -> "4".equals(she.get("status")));
        assertTrue(she.containsKey("lastOnline"));
        controller.pause().stop().destroy();
        assertNull(controller.get().refreshTimer);
    }
}
