package sunflower.profiles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.spring.sunflower.common.VideoPlayActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import sunflower.AppTestBase;
import sunflower.backend.Backend;

/** The player opens at the tapped video of the user's videos (newest first, as the profile lists them) and swipes on. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest extends AppTestBase {

    @Test
    public void playsTheTappedVideoThenSwipesToTheNext() throws Exception {
        loginAs("10004");
        backend.store.table("videos").removeIf(v -> "10003".equals(v.get("memberId")));
        for (int i = 0; i < 12; i++) {
            String path = backend.baseUrl + "static/p" + i + ".mp4";
            backend.store.add("videos", Backend.map("memberId", "10003", "describe", "视频" + i, "recommend", "0", "browseTotal", "0",
                    "videoPath", path, "videoFirstPhotoUrl", ""));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("currentIndex", 0).putExtra("otherId", "10003");
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        VideoPlayActivity play = controller.get();
        idle(() -> play.recyclerView.getChildCount() > 0 && play.recyclerView.getChildAt(0).findViewById(R.id.iv_thumb).getVisibility() == View.GONE);
        assertEquals(10, play.adapter.getItemCount()); // the first page: the ten newest
        assertEquals(backend.baseUrl + "static/p11.mp4", ReflectionHelpers.getField(play.videoView, "mUrl"));

        play.recyclerView.smoothScrollToPosition(1);
        idle(() -> play.getPlayingIndex() == 1);
        assertEquals(backend.baseUrl + "static/p10.mp4", ReflectionHelpers.getField(play.videoView, "mUrl"));
        controller.pause().stop().destroy(); // the player mutes the IM pushes while it is open
    }
}
