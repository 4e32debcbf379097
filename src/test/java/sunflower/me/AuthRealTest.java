package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spring.sunflower.userinfo.AuthRealActivity;
import com.spring.sunflower.userinfo.AuthRealGrantActivity;
import com.spring.sunflower.userinfo.AuthRealResultActivity;
import com.spring.sunflower.userinfo.UserInfoEditActivity;
import com.yansedd.xh.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Real-person authentication from the profile editor: the grant statement first, then a selfie
 * with the camera is uploaded and compared with the avatar (member/authenticate); the result says it passed.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthRealTest extends MeTestBase {

    @Test
    public void grantsTakesASelfieAndPasses() throws Exception {
        newMe();
        UserInfoEditActivity profile = UserInfoEditTest.open();
        profile.authStatusText.performClick();
        AuthRealActivity screen = Robolectric.buildActivity(AuthRealActivity.class, nextStarted(profile)).setup().get();
        idle(() -> screen.ossUploader != null);
        screen.doneView.performClick();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView(); // the bottom dialog is its last child
        decor.getChildAt(decor.getChildCount() - 1).findViewById(R.id.tvDone).performClick();
        Intent grant = nextStarted(screen);
        assertEquals(AuthRealGrantActivity.class.getName(), grant.getComponent().getClassName());

        AuthRealGrantActivity statement = Robolectric.buildActivity(AuthRealGrantActivity.class, grant).setup().get();
        statement.findViewById(R.id.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(statement).getResultCode());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.onActivityResult(10007, Activity.RESULT_OK, null);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, nextStarted(screen).getAction());

        File selfie = new File(screen.cameraFilePath); // the camera app writes it (DCIM is there on a phone)
        Files.createDirectories(selfie.getParentFile().toPath());
        Files.write(selfie.toPath(), new byte[]{1, 2, 3});
        screen.onActivityResult(10008, Activity.RESULT_OK, null);
        idle(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = nextStarted(screen);
        assertEquals(AuthRealResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("1", me.get("authenticate"));
        assertTrue(result.getBooleanExtra("authResult", false));
        AuthRealResultActivity shown = Robolectric.buildActivity(AuthRealResultActivity.class, result).setup().get();
        assertEquals("当前头像已通过真人认证", ((TextView) shown.findViewById(R.id.tvResult)).getText().toString());
    }
}
