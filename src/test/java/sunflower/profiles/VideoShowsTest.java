package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.flexbox.FlexboxLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.anchor.VideoShowActivity;
import com.spring.sunflower.common.VideoPlayActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.backend.Backend;

/** J23: the profile's video shows open the list of the user's videos; a video's play button opens the player there. */
@RunWith(RobolectricTestRunner.class)
public class VideoShowsTest extends ProfileTestSupport {

    @Test
    public void listsTheUsersVideosAndPlaysOne() throws Exception {
        loginAs("10004");
        backend.store.table("videos").removeIf(v -> "10003".equals(v.get("memberId")));
        for (int i = 0; i < 5; i++) {
            backend.store.add("videos", Backend.map("memberId", "10003", "describe", "视频" + i, "recommend", "0", "browseTotal", "0",
                    "videoPath", backend.baseUrl + "static/v" + i + ".mp4", "videoFirstPhotoUrl", backend.baseUrl + "static/v" + i + ".png"));
        }
        PersonalDetailActivity profile = openProfile("10003");
        FlexboxLayout tiles = profile.findViewById(R.id.fblVideoShow);
        assertEquals(4, tiles.getChildCount());
        assertEquals(tiles.getChildAt(2).findViewById(R.id.tvTip), withText(tiles, "查看更多"));
        tiles.getChildAt(2).findViewById(R.id.rl_container).performClick();
        Intent shows = shadowOf(profile).getNextStartedActivity();
        assertEquals("10003", shows.getStringExtra("otherId"));

        VideoShowActivity list = Robolectric.buildActivity(VideoShowActivity.class, shows).setup().get();
        idle(() -> list.recyclerView.getChildCount() == 5);
        assertTrue(list.videoAdapter.getData().get(3).getVideoPath().endsWith("v1.mp4")); // the player's index 3 (newest first)
        list.recyclerView.getChildAt(3).findViewById(R.id.ivPlay).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(3, play.getIntExtra("currentIndex", -1));
        assertEquals("10003", play.getStringExtra("otherId"));
    }
}
