package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.spring.sunflower.userinfo.UserInfoEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A picked avatar is uploaded and waits for review; it cannot be changed again meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest extends MeTestBase {

    @Test
    public void uploadsTheAvatarWhichThenWaitsForReview() throws Exception {
        newMe();
        UserInfoEditActivity screen = UserInfoEditTest.open();
        idle(() -> screen.ossUploader != null);
        assertEquals(View.GONE, screen.avatarCheckingText.getVisibility());

        screen.onActivityResult(188, Activity.RESULT_OK, picked(".jpg", 400, 400));
        idle(() -> screen.avatarCheckingText.getVisibility() == View.VISIBLE);
        assertTrue(((String) me.get("pendingPhoto")).contains("app/" + me.get("id") + "/"));

        screen.avatarView.performClick();
        assertEquals("审核中*^_^*", toast());
        UserInfoEditActivity again = UserInfoEditTest.open();
        assertEquals(View.VISIBLE, again.avatarCheckingText.getVisibility());
    }
}
