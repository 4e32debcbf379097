package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spring.sunflower.userinfo.VideoShowListActivity;
import com.yansedd.xh.R;

import java.io.FileInputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import sunflower.backend.Backend;

/** Upload a video show (its first frame as the cover; member-video/release) and delete it; a second video in the same visit. */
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

        deleteFirst(screen);
        idle(() -> screen.videoList.size() == 1 && screen.videoList.get(0).isPlaceHolder());
        assertTrue(backend.store.table("videos").stream().noneMatch(v -> me.get("id").equals(v.get("memberId"))));

        Intent second = picked(".mp4", 720, 1280); // a second video in the same visit, from the media store: one row, of it with its own cover
        LocalMedia media = PictureSelector.obtainMultipleResult(second).get(0);
        Uri uri = Uri.parse("content://media/external/video/media/42"); // no extension in the Uri
        Robolectric.setupContentProvider(MediaStoreVideos.class, "media");
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new FileInputStream(media.getPath()));
        media.setPath(uri.toString());
        screen.retriever = new MediaMetadataRetriever() { // the first frame of the copy that is uploaded
            @Override
            public Bitmap getFrameAtTime() {
                return Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            }
        };
        screen.onActivityResult(188, Activity.RESULT_OK, second);
        idle(() -> screen.videoList.size() >= 2);
        List<Map<String, Object>> mine = backend.store.table("videos").stream().filter(v -> me.get("id").equals(v.get("memberId"))).collect(Collectors.toList());
        assertEquals(1, mine.size());
        assertNotEquals(video.get("videoPath"), mine.get(0).get("videoPath"));
        assertNotEquals(video.get("videoFirstPhotoUrl"), mine.get(0).get("videoFirstPhotoUrl"));
        assertTrue(((String) mine.get(0).get("videoPath")).endsWith(".mp4")); // the copy keeps the picked file's extension

        for (int i = 0; i < 7; i++) backend.store.add("videos", Backend.map("memberId", me.get("id"), "videoPath", "v" + i + ".mp4"));
        VideoShowListActivity full = Robolectric.buildActivity(VideoShowListActivity.class, withStsCert(new Intent())).setup().get();
        idle(() -> full.videoList.size() == 8); // no "+"
        for (int n = 7; n >= 6; n--) { // delete twice: one "+"
            deleteFirst(full);
            int videos = n;
            idle(() -> full.videoList.stream().filter(v -> !v.isPlaceHolder()).count() == videos);
        }
        assertEquals(1, full.videoList.stream().filter(v -> v.isPlaceHolder()).count());
    }

    /** A long press on the first video shows its delete button; tapping it deletes the video. */
    static void deleteFirst(VideoShowListActivity screen) {
        screen.recyclerView.getChildAt(0).performLongClick();
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.getChildAt(0).findViewById(R.id.rivDelete).performClick();
    }

    /** The phone's media store, which hands the picked video out as a content Uri of type video/mp4. */
    public static class MediaStoreVideos extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
