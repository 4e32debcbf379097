package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureSelector;
import com.spring.sunflower.userinfo.VideoShowListActivity;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** J45: upload a video show (its first frame as the cover; member-video/release) and delete it; a second video in the same visit. */
@RunWith(RobolectricTestRunner.class)
public class VideoShowListTest extends MeTestBase {

    @Test
    public void uploadsAndDeletesAVideo() throws Exception {
        newMe();
        VideoShowListActivity screen = Robolectric.buildActivity(VideoShowListActivity.class, withStsCert(new Intent())).setup().get();
        idle(() -> screen.videoList.size() == 1 && screen.videoList.get(0).isPlaceHolder());

        Intent data = picked(".mp4", 720, 1280);
        String path = PictureSelector.obtainMultipleResult(data).get(0).getPath();
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        screen.onActivityResult(188, Activity.RESULT_OK, data);
        idle(() -> screen.videoList.size() == 2 && screen.videoList.get(1).isPlaceHolder());
        Map<String, Object> video = backend.store.table("videos").stream().filter(v -> me.get("id").equals(v.get("memberId"))).findFirst().get();
        assertTrue(((String) video.get("videoPath")).endsWith(".mp4"));
        assertTrue(((String) video.get("videoFirstPhotoUrl")).endsWith(".png"));
        assertEquals(video.get("id"), screen.videoList.get(0).getId());

        screen.recyclerView.getChildAt(0).performLongClick();
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.getChildAt(0).findViewById(R.id.rivDelete).performClick();
        idle(() -> screen.videoList.size() == 1 && screen.videoList.get(0).isPlaceHolder());
        assertTrue(backend.store.table("videos").stream().noneMatch(v -> me.get("id").equals(v.get("memberId"))));

        Intent second = picked(".mp4", 720, 1280); // a second video in the same visit: one row, of it with its own cover
        ShadowMediaMetadataRetriever.addFrame(PictureSelector.obtainMultipleResult(second).get(0).getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        screen.onActivityResult(188, Activity.RESULT_OK, second);
        idle(() -> screen.videoList.size() >= 2);
        List<Map<String, Object>> mine = backend.store.table("videos").stream().filter(v -> me.get("id").equals(v.get("memberId"))).collect(Collectors.toList());
        assertEquals(1, mine.size());
        assertNotEquals(video.get("videoPath"), mine.get(0).get("videoPath"));
        assertNotEquals(video.get("videoFirstPhotoUrl"), mine.get(0).get("videoFirstPhotoUrl"));
    }
}
