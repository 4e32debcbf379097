package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.spring.sunflower.common.BlackListActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Block a user from the profile's "more" bubble, see them in the blacklist and unblock them there. */
@RunWith(RobolectricTestRunner.class)
public class BlockUserTest extends ProfileTestSupport {

    @Test
    public void blocksFromProfileAndUnblocksFromBlacklist() throws Exception {
        loginAs("10004");
        backend.store.table("blacklist").clear();
        PersonalDetailActivity profile = openProfile("10002");
        more(profile, R.id.tv_black);
        idle(() -> !rows("blacklist", "operatorId", "10004").isEmpty());
        idle(() -> "已拉黑".equals(toastText()));

        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        idle(() -> list.recyclerView.getChildCount() == 1);
        View row = list.recyclerView.getChildAt(0);
        assertEquals("安琪", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        pull(list.refreshLayout, false); // the next page (none), and the spinner goes

        row.findViewById(R.id.btnChat).performClick();
        idle(() -> list.blackList.isEmpty());
        assertEquals("解除成功", toastText());
        assertTrue(rows("blacklist", "operatorId", "10004").isEmpty());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    }
}
