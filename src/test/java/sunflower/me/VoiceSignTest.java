package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.spring.sunflower.userinfo.UserInfoEditActivity;
import com.spring.sunflower.userinfo.VoiceSignActivity;
import com.yansedd.xh.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** From the profile editor, record a voice signature, submit it (OSS, then member/update); it then waits for review. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSignTest extends MeTestBase {

    @Test
    public void recordsAndSubmitsTheVoiceSignature() throws Exception {
        newMe();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        UserInfoEditActivity profile = UserInfoEditTest.open();
        idle(() -> profile.ossUploader != null);
        profile.voiceRecordText.performClick();
        VoiceSignActivity screen = Robolectric.buildActivity(VoiceSignActivity.class, nextStarted(profile)).setup().get();
        idle(() -> screen.ossUploader != null && !TextUtils.isEmpty(screen.contentText.getText()));

        screen.recordIcon.performClick();
        assertEquals(true, screen.recording);
        screen.recordIcon.performClick();
        assertEquals("试听", screen.recordStatusText.getText().toString());
        Files.write(new File(screen.audioFilePath).toPath(), new byte[]{1, 2, 3}); // what the recorder wrote

        screen.submitIcon.performClick();
        screen.getWindow().getDecorView().findViewById(R.id.tvOK).performClick();
        idle(screen::isFinishing);
        assertEquals("提交成功", toast());
        assertTrue(((String) me.get("pendingVoice")).endsWith(".amr"));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        profile.onActivityResult(10006, Activity.RESULT_OK, Shadows.shadowOf(screen).getResultIntent());
        assertEquals("审核中", profile.voiceRecordText.getText().toString());
    }
}
