package sunflower.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.baidu.location.LocationClient;
import com.spring.sunflower.bean.BannerBean;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.common.WebViewActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.home.ui.lively.NearbyFragment;
import app.torvera.home.trypanocidal.lively.DiscoverFragment;
import app.torvera.home.trypanocidal.lively.RecommendFragment;

/** The Discover tab: recommended users, greeting from a card, nearby users. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends MainScreenTestBase {

    @Test
    public void recommendedUsersShowTopThreeThenTheGrid() throws Exception {
        backend.store.newUser("2", "晓晓", "21", "广州", "", "4");
        backend.store.newUser("2", "阿紫", "23", "南京", "", "0");
        DiscoverFragment tab = startDiscover("10004");
        Activity activity = tab.getActivity();
        RecommendFragment page = (RecommendFragment) tab.fragments.get(0);
        idle(() -> page.nameNo3.getText().length() > 0);

        assertEquals("安琪", page.nameNo1.getText().toString());
        assertEquals("24岁", page.ageNo1.getText().toString());
        assertEquals("在线可聊", page.rankNo1.getText().toString());
        assertTrue(page.recommendList.size() >= 2);
        assertEquals("阿紫", page.recommendList.get(page.recommendList.size() - 1).getNickname());

        page.coverNo1.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10002", profile.getStringExtra("TARGET_ID"));
    }

    @Test
    public void recommendedUsersPullToRefreshThenLoadPageThree() throws Exception {
        for (int i = 0; i < 25; i++) backend.store.newUser("2", "翻页" + i, "20", "广州", "翻页", "0");
        RecommendFragment page = (RecommendFragment) startDiscover("10004").fragments.get(0);
        idle(() -> page.nameNo1.getText().length() > 0);

        try {
            pull(page.refreshLayout, true);
            pull(page.refreshLayout, false);
            pull(page.refreshLayout, false);
            assertEquals("翻页24", page.recommendList.get(page.recommendList.size() - 1).getNickname());
        } finally {
            backend.store.users.values().removeIf(u -> "翻页".equals(u.get("signature")));
        }
    }

    @Test
    public void greetsAUserFromHerCardForCoins() throws Exception {
        Map<String, Object> me = backend.store.user("10004");
        me.put("money", "100");
        DiscoverFragment tab = startDiscover("10004");
        Activity activity = tab.getActivity();
        RecommendFragment page = (RecommendFragment) tab.fragments.get(0);
        idle(() -> page.nameNo1.getText().length() > 0);
        int greetings = backend.store.table("greetings").size();

        page.iconNo1.performClick();
        idle(() -> backend.store.table("greetings").size() == greetings + 1);
        idle(() -> "打招呼成功".equals(toastText()));
        assertEquals("90", me.get("money"));
        assertEquals("10002", backend.store.table("greetings").get(greetings).get("toId"));
    }

    @Test
    public void greetingWithTooFewCoinsOffersRecharge() throws Exception {
        backend.store.user("10004").put("money", "5");
        DiscoverFragment tab = startDiscover("10004");
        Activity activity = tab.getActivity();
        RecommendFragment page = (RecommendFragment) tab.fragments.get(0);
        idle(() -> page.nameNo1.getText().length() > 0);

        page.iconNo1.performClick();
        idle(() -> findText(decor(activity), "去充值") != null);
        assertEquals("5", backend.store.user("10004").get("money"));
    }

    @Test
    public void nearbyUsersAfterLocatingAndTheBannerOpensItsPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationClient.setTestLocation("浙江省", "杭州市", "西湖区", 30.25, 120.16);
        DiscoverFragment tab = startDiscover("10004");
        Activity activity = tab.getActivity();
        findText(tab.magicIndicator, "附近").performClick();
        NearbyFragment page = (NearbyFragment) tab.fragments.get(1);
        idle(() -> !page.nearbyList.isEmpty() && page.bannerList.size() == 2);

        assertEquals("安琪", page.nearbyList.get(0).getNickname());
        assertEquals("上海", page.nearbyList.get(0).getCity());
        assertEquals(View.GONE, page.getLocationLayout.getVisibility());
        pull(page.refreshLayout, true);
        pull(page.refreshLayout, false);
        assertEquals(2, page.page);

        page.banner.getAdapter().getViewHolder().itemView.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String title = web.getStringExtra("webView_title");
        BannerBean.DatasBean shown = page.bannerList.get(title.equals(page.bannerList.get(0).getBannerName()) ? 0 : 1);
        assertEquals(shown.getBannerName(), title);
        assertEquals(shown.getJumpUrl(), web.getStringExtra("webView_url"));
    }

    @Test
    public void nearbyWithoutLocationPermissionAsksForIt() throws Exception {
        DiscoverFragment tab = startDiscover("10004");
        Activity activity = tab.getActivity();
        findText(tab.magicIndicator, "附近").performClick();
        NearbyFragment page = (NearbyFragment) tab.fragments.get(1);
        idle(() -> page.getLocationLayout.getVisibility() == View.VISIBLE);

        page.getLocationText.performClick();
        assertEquals("获取定位权限失败:(", toastText());
        assertTrue(page.nearbyList.isEmpty());
    }
}
