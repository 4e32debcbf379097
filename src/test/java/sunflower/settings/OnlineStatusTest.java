package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.spring.sunflower.common.OnlineStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypanocidal.lively.RecommendFragment;
import sunflower.AppTestBase;
import sunflower.discover.MainScreenTestBase;

/** Settings → 在线状态: the moods of system-dict onlineMood; choosing one saves it (member/onlineMood) and others see it in 推荐. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatusTest extends AppTestBase {

    @Test
    public void choosesAMood() throws Exception {
        loginAs("10004");
        OnlineStatusActivity screen = Robolectric.buildActivity(OnlineStatusActivity.class).setup().get();
        idle(() -> screen.recyclerView.getChildCount() == 3);
        assertTrue(screen.statusList.get(0).isChecked());

        screen.recyclerView.getChildAt(2).performClick();
        idle(() -> screen.statusList.get(2).isChecked());
        assertEquals("修改成功", Toasts.text());
        String rest = screen.statusList.get(2).getId();
        assertEquals("休息中", screen.statusList.get(2).getName());
        assertEquals(rest, backend.store.user("10004").get("onlineMood"));
        assertEquals(rest, prefs().getString("onlineStatus", ""));

        RecommendFragment page = (RecommendFragment) MainScreenTestBase.startDiscover("10002").fragments.get(0);
        idle(() -> page.nameNo1.getText().length() > 0);
        assertEquals("阿杰", page.nameNo1.getText().toString());
        assertEquals("休息中", page.rankNo1.getText().toString());
    }
}
