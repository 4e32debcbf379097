package sunflower.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.conversation.LatestVisitorActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.backend.Backend;

/** My visitors, counted and listed; a visitor opens their profile. */
@RunWith(RobolectricTestRunner.class)
public class LatestVisitorTest extends MeTestBase {

    @Test
    public void listsMyVisitorsAndOpensTheirProfile() throws Exception {
        newMe();
        backend.store.add("visits", Backend.map("memberId", "10002", "targetId", me.get("id")));
        LatestVisitorActivity screen = Robolectric.buildActivity(LatestVisitorActivity.class).setup().get();

        idle(() -> screen.recyclerView.getChildCount() == 1 && "1".equals(screen.todayVisitorText.getText().toString()));
        assertEquals("1", screen.visitorTotalText.getText().toString());
        assertEquals("安琪", ((TextView) screen.recyclerView.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

        screen.recyclerView.getChildAt(0).performClick();
        Intent profile = nextStarted(screen);
        assertEquals(PersonalDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("10002", profile.getStringExtra("TARGET_ID"));
    }
}
