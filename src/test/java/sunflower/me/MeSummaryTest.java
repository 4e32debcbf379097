package sunflower.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.common.RelationActivity;
import com.spring.sunflower.conversation.LatestVisitorActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.torvera.home.trypanocidal.lively.MeFragment;
import sunflower.discover.MainScreenTestBase;

/** The Me tab shows my summary and banners, and its menu opens the screens. */
@RunWith(RobolectricTestRunner.class)
public class MeSummaryTest extends MeTestBase {

    @Test
    public void showsMySummaryAndOpensMenuScreens() throws Exception {
        newMe();
        backend.store.add("follows", sunflower.backend.Backend.map("memberId", "10005", "anchorId", me.get("id")));
        MainActivity host = MainScreenTestBase.startMain((String) me.get("id"), false);
        host.tabLayout.getTabAt(3).select();
        MeFragment fragment = (MeFragment) host.fragments.get(3);

        TextView fans = fragment.rootView.findViewById(R.id.tvFans);
        idle(() -> "1".equals(fans.getText().toString()) && fragment.bannerAdapter.getRealCount() == 2);
        assertEquals(me.get("id"), ((TextView) fragment.rootView.findViewById(R.id.tvID)).getText().toString());
        assertEquals("26岁", ((TextView) fragment.rootView.findViewById(R.id.tvSex)).getText().toString());
        assertEquals("0", ((TextView) fragment.rootView.findViewById(R.id.tvFollowed)).getText().toString());

        fragment.fansLayout.performClick();
        Intent fansIntent = nextStarted(host);
        assertEquals(RelationActivity.class.getName(), fansIntent.getComponent().getClassName());
        assertEquals(1, fansIntent.getIntExtra("relationTabPos", -1));

        fragment.itemLayout.getChildAt(0).findViewById(R.id.llContainer).performClick();
        assertEquals(LatestVisitorActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }
}
