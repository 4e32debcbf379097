package sunflower.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.spring.sunflower.common.AboutActivity;
import com.spring.sunflower.common.FeedbackActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;

/** About → 举报/反馈 → FeedbackActivity: an empty text is refused, then memberFeedback keeps it. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends AppTestBase {

    @Test
    public void sendsFeedbackButRefusesAnEmptyText() throws Exception {
        loginAs("10004");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.reportLayout.performClick();
        Intent next = shadowOf(about).getNextStartedActivity();
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();

        screen.contactInput.setText("13800000004");
        screen.submitButton.performClick();
        assertEquals("请输入您的意见或建议~", Toasts.text());

        screen.contentInput.setText("希望多一些活动");
        assertEquals("7/72", screen.contentCountText.getText().toString());
        screen.submitButton.performClick();
        idle(screen::isFinishing);
        assertEquals("提交成功", Toasts.text());
        Map<String, Object> row = backend.store.table("feedback").get(0);
        assertEquals("10004", row.get("memberId"));
        assertEquals("希望多一些活动", row.get("content"));
        assertEquals(1, backend.store.table("feedback").size());
    }
}
