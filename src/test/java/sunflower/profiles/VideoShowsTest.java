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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import sunflower.backend.Backend;

/** The profile's video shows open the list of the user's videos; a video's play button, on any page, plays that video. */
@RunWith(RobolectricTestRunner.class)
public class VideoShowsTest extends ProfileTestSupport {

    @Test
    public void listsTheUsersVideosAndPlaysOne() throws Exception {
        loginAs("10004");
        backend.store.table("videos").removeIf(v -> "10003".equals(v.get("memberId")));
        for (int i = 0; i < 12; i++) {
            backend.store.add("videos", Backend.map("memberId", "10003", "describe", "视频" + i, "recommend", "0", "browseTotal", "0",
                    "videoPath", backend.baseUrl + "static/v" + i + ".mp4", "videoFirstPhotoUrl", backend.baseUrl + "static/v" + i + ".png"));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl + "static/v" + i + ".mp4"), new ShadowMediaPlayer.MediaInfo());
        }
        PersonalDetailActivity profile = openProfile("10003");
        FlexboxLayout tiles = profile.findViewById(R.id.fblVideoShow);
        assertEquals(4, tiles.getChildCount());
        assertEquals(tiles.getChildAt(2).findViewById(R.id.tvTip), withText(tiles, "查看更多"));
        tiles.getChildAt(2).findViewById(R.id.rl_container).performClick();
        Intent shows = shadowOf(profile).getNextStartedActivity();
        assertEquals("10003", shows.getStringExtra("otherId"));

        VideoShowActivity list = Robolectric.buildActivity(VideoShowActivity.class, shows).setup().get();
        idle(() -> list.videoAdapter.getData().size() == 10);
        pull(list.refreshLayout, false); // the second page
        assertEquals(12, list.videoAdapter.getData().size());
        assertTrue(list.videoAdapter.getData().get(0).getVideoPath().endsWith("v11.mp4")); // newest first, as the player lists them
        assertTrue(list.videoAdapter.getData().get(10).getVideoPath().endsWith("v1.mp4"));
        list.recyclerView.scrollToPosition(10);
        idle(() -> list.recyclerView.findViewHolderForAdapterPosition(10) != null);
        list.recyclerView.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.ivPlay).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(10, play.getIntExtra("currentIndex", -1));
        assertEquals("10003", play.getStringExtra("otherId"));

        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup();
        idle(() -> player.get().getPlayingIndex() == 10 && ReflectionHelpers.getField(player.get().videoView, "mUrl") != null);
        assertEquals(backend.baseUrl + "static/v1.mp4", ReflectionHelpers.getField(player.get().videoView, "mUrl"));
        player.pause().stop().destroy(); // the player mutes the IM pushes while it is open
    }
}
