package sunflower.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.spring.sunflower.MainActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypanocidal.lively.MessageFragment;

/** The main screen's four tabs (Discover / Video / Message / Me) over the NoSmoothViewPager. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends MainScreenTestBase {

    @Test
    public void tabsSwitchPagesAndFollowSwitch2Index() throws Exception {
        MainActivity activity = startMain("10004", false);
        String[] titles = {"发现", "视频", "消息", "我的"};
        for (int i = 0; i < 4; i++) {
            TextView title = activity.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_text);
            assertEquals(titles[i], title.getText().toString());
        }

        activity.tabLayout.getTabAt(2).select();
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals(MessageFragment.class, activity.fragments.get(activity.viewPager.getCurrentItem()).getClass());

        activity.onNewIntent(new Intent(activity, MainActivity.class).putExtra("switch2Index", 1));
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
