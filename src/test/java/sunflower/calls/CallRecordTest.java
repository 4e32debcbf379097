package sunflower.calls;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.spring.sunflower.conversation.CallRecordActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.AppTestBase;

/** The calls that took place are listed with the other side's name. */
@RunWith(RobolectricTestRunner.class)
public class CallRecordTest extends AppTestBase {

    @Test
    public void callsAreListed() throws Exception {
        loginAs("10004");
        backend.store.add("calls", sunflower.backend.Backend.map("memberId", "10004", "anchorId", "10002", "callerId", "10004",
                "price", "10", "status", "2", "durationTime", 75L, "paidMinutes", 2));
        CallRecordActivity activity = Robolectric.buildActivity(CallRecordActivity.class).setup().get();
        idle(() -> activity.adapter.getItemCount() > 0);

        activity.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        activity.recyclerView.layout(0, 0, 720, 1280);
        TextView name = activity.recyclerView.getChildAt(0).findViewById(R.id.tvTitle);
        assertEquals("安琪", name.getText().toString());
        assertEquals(View.GONE, activity.emptyView.getVisibility());
    }
}
