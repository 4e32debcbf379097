package sunflower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.home.ui.fragment.VideoFragment;
import com.spring.sunflower.MainActivity;
import com.spring.sunflower.dialog.BottomCommentDialog;
import com.spring.sunflower.dialog.BottomCommentInputDialog;
import com.yansedd.xh.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import sunflower.backend.Backend;
import sunflower.discover.MainScreenTestBase;

/** The video tab's feed - like a video, comment on it (an empty comment is refused). */
@RunWith(RobolectricTestRunner.class)
public class VideoFeedTest extends AppTestBase {

    @Test
    public void likesAVideoAndCommentsOnIt() throws Exception {
        for (int i = 0; i < 10; i++) { // a second page of the feed
            backend.store.add("videos", Backend.map("memberId", "10003", "describe", "视频" + i, "recommend", "1", "browseTotal", "0",
                    "videoPath", backend.baseUrl + "static/v" + i + ".mp4", "videoFirstPhotoUrl", backend.baseUrl + "static/v" + i + ".png"));
        }
        playable();
        MainActivity host = MainScreenTestBase.startMain("10004", false);
        host.tabLayout.getTabAt(1).select();
        VideoFragment feed = (VideoFragment) host.fragments.get(1);
        idle(() -> feed.recyclerView.getChildCount() > 0);
        View item = feed.recyclerView.getChildAt(0);
        assertEquals("安琪", ((TextView) item.findViewById(R.id.tv_nikename)).getText().toString());
        String videoId = feed.videos.get(0).getId();
        idle(() -> item.findViewById(R.id.iv_thumb).getVisibility() == View.GONE); // the first video plays

        item.findViewById(R.id.ivStar).performClick();
        idle(() -> "1".equals(((TextView) item.findViewById(R.id.tvStar)).getText().toString()));
        assertEquals(1, backend.store.table("videoLikes").stream().filter(l -> videoId.equals(l.get("videoId"))).count());

        item.findViewById(R.id.ivComment).performClick();
        BottomCommentDialog comments = feed.commentDialog;
        assertTrue(comments.isShow());
        comments.findViewById(R.id.llComment).performClick();
        BottomCommentInputDialog input = find((ViewGroup) host.getWindow().getDecorView(), BottomCommentInputDialog.class);
        input.findViewById(R.id.ivRelease).performClick();
        assertEquals("评论内容不能为空", toastText());
        assertTrue(input.isShow());

        ((EditText) input.findViewById(R.id.et_comment)).setText("真好看");
        input.findViewById(R.id.ivRelease).performClick();
        idle(() -> comments.expandableListView.getChildCount() > 0);
        View row = comments.expandableListView.getChildAt(0);
        assertEquals("真好看", ((TextView) row.findViewById(R.id.tvParentComment)).getText().toString());
        assertEquals(1, backend.store.table("videoComments").stream().filter(c -> videoId.equals(c.get("videoId"))).count());

        comments.dismiss();
        feed.recyclerView.scrollToPosition(9); // the last video of the first page: the next page arrives while it is on screen
        idle(() -> feed.videos.size() > 10);
        ShadowLooper.idleMainLooper();
        assertEquals(feed.videos.get(9).getVideoPath(), ReflectionHelpers.getField(feed.videoView, "mUrl"));
    }

    /** Robolectric's MediaPlayer plays only the sources it is told about: the stand-in's videos. */
    static void playable() {
        for (Map<String, Object> video : backend.store.table("videos")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource((String) video.get("videoPath")), new ShadowMediaPlayer.MediaInfo());
        }
    }

    /** The text of the last toast (ToastUtils puts it in the toast's own view). */
    static String toastText() {
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    static <T> T find(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) return type.cast(group.getChildAt(i));
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
