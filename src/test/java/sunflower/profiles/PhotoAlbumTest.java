package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexboxLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.anchor.PhotoListActivity;
import com.spring.sunflower.common.PhotoViewerActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.backend.Backend;

/** The profile's "查看更多" opens the album (10 a page, the next on pull-up); a photo opens full screen at that photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumTest extends ProfileTestSupport {

    @Test
    public void opensTheAlbumAndAPhotoFullScreen() throws Exception {
        loginAs("10004");
        backend.store.table("photos").removeIf(p -> "10003".equals(p.get("memberId")));
        for (int i = 0; i < 12; i++) {
            backend.store.add("photos", Backend.map("memberId", "10003", "photoPath", backend.baseUrl + "static/p" + i + ".png",
                    "width", "100", "height", "100", "isVerify", "1"));
        }
        PersonalDetailActivity profile = openProfile("10003");
        FlexboxLayout tiles = profile.findViewById(R.id.fblPhoto);
        assertEquals(5, tiles.getChildCount());
        assertEquals(tiles.getChildAt(4).findViewById(R.id.tvTip), withText(tiles, "查看更多"));
        tiles.getChildAt(4).findViewById(R.id.rl_container).performClick();
        Intent album = shadowOf(profile).getNextStartedActivity();
        assertEquals("10003", album.getStringExtra("otherId"));

        PhotoListActivity list = Robolectric.buildActivity(PhotoListActivity.class, album).setup().get();
        idle(() -> list.photoList.size() == 10);
        PhotoListActivity.loadNextPage(list, list.refreshLayout); // pull-up
        idle(() -> list.photoList.size() == 12);
        assertEquals("TA的相册", list.titleView.getText().toString());
        ((ViewGroup) list.recyclerView.getChildAt(2)).performClick();
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(12, viewer.getStringArrayListExtra("photoListViewer").size());

        PhotoViewerActivity photos = Robolectric.buildActivity(PhotoViewerActivity.class, viewer).setup().get();
        assertEquals(12, photos.photoAdapter.getCount());
        assertEquals(2, photos.viewPager.getCurrentItem());
        pull(list.refreshLayout, false); // the album's next page, and the spinner goes
    }
}
