package sunflower.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.spring.sunflower.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypanocidal.lively.MessageFragment;

/** jobs.md section 0, the main screen's navigation: selecting a tab shows its page; a switch2Index intent selects that tab. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends MainScreenTestBase {

    @Test
    public void tabsSwitchPagesAndFollowSwitch2Index() throws Exception {
        MainActivity activity = startMain("10004", false);
        activity.tabLayout.getTabAt(2).select();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(MessageFragment.class, activity.fragments.get(activity.viewPager.getCurrentItem()).getClass());

        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("switch2Index", 1));
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
