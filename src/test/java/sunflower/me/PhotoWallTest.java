package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.spring.sunflower.userinfo.PhotoWallActivity;
import com.yansedd.xh.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Upload a photo to the photo wall (OSS, then member-photo/release) and delete it (long press). */
@RunWith(RobolectricTestRunner.class)
public class PhotoWallTest extends MeTestBase {

    @Test
    public void uploadsAndDeletesAPhoto() throws Exception {
        newMe();
        PhotoWallActivity screen = Robolectric.buildActivity(PhotoWallActivity.class, withStsCert(new Intent())).setup().get();
        idle(() -> screen.photos.size() == 1 && screen.photos.get(0).isPlaceHolder());

        screen.onActivityResult(188, Activity.RESULT_OK, picked(".jpg", 600, 800));
        List<Map<String, Object>> photos = backend.store.table("photos");
        idle(() -> screen.photos.size() == 2 && screen.photos.get(1).isPlaceHolder());
        Map<String, Object> photo = photos.get(photos.size() - 1);
        assertEquals(me.get("id"), photo.get("memberId"));
        assertTrue(((String) photo.get("photoPath")).contains("app/" + me.get("id") + "/"));
        assertEquals("600", photo.get("width"));
        assertEquals(photo.get("id"), screen.photos.get(0).getId());

        screen.recyclerView.getChildAt(0).performLongClick();
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
        screen.recyclerView.getChildAt(0).findViewById(R.id.rivDelete).performClick();
        idle(() -> screen.photos.size() == 1 && screen.photos.get(0).isPlaceHolder());
        assertTrue(backend.store.table("photos").stream().noneMatch(p -> me.get("id").equals(p.get("memberId"))));
    }
}
