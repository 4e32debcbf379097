package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.common.ReportActivity;
import com.yansedd.xh.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Report a user from the profile: pick a type, a too-short reason is refused, then one with a screenshot is stored. */
@RunWith(RobolectricTestRunner.class)
public class ReportUserTest extends ProfileTestSupport {

    @Test
    public void reportsAUserWithAScreenshot() throws Exception {
        loginAs("10004");
        backend.store.table("reports").clear();
        PersonalDetailActivity profile = openProfile("10002");
        more(profile, R.id.tv_report);
        idle(() -> withText(profile, "广告骚扰") != null);
        withText(profile, "广告骚扰").performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals("10002", started.getStringExtra("otherID"));

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        assertEquals("广告骚扰", report.titleView.getText().toString());
        idle(() -> report.OSSUploader != null); // upload credentials (sts-cert)
        File shot = File.createTempFile("shot", ".png");
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        report.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle(() -> report.picPathList.size() == 1);

        EditText reason = report.findViewById(R.id.etContent);
        reason.setText("太短了");
        report.functionXView.performClick();
        assertEquals("至少输入10个字", toastText());

        reason.setText("他一直发广告，骚扰我很多次了");
        report.functionXView.performClick();
        idle(() -> report.tipDialog != null && report.tipDialog.isShowing());
        Map<String, Object> stored = rows("reports", "memberId", "10004").get(0);
        assertEquals("10002", stored.get("reportMemberId"));
        assertEquals("广告骚扰", stored.get("type"));
        assertEquals(report.picPathList.get(0), stored.get("pictures"));
        assertTrue(report.picPathList.get(0).contains("/app/10004/"));

        report.tipDialog.findViewById(R.id.agree_tv).performClick();
        assertTrue(report.isFinishing());
    }
}
