package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.spring.sunflower.common.BlackListActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sunflower.AppTestBase;
import sunflower.backend.Backend;

/** J20: a blocked user is listed in the blacklist (Settings → 黑名单) and unblocked from there. */
@RunWith(RobolectricTestRunner.class)
public class BlockUserTest extends AppTestBase {

    @Test
    public void unblocksFromTheBlacklist() throws Exception {
        loginAs("10004");
        backend.store.add("blacklist", Backend.map("operatorId", "10004", "blackMemberId", "10002"));
        BlackListActivity list = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        idle(() -> list.recyclerView.getChildCount() == 1);
        View row = list.recyclerView.getChildAt(0);
        assertEquals("安琪", ((TextView) row.findViewById(R.id.tvName)).getText().toString());

        row.findViewById(R.id.btnChat).performClick();
        idle(() -> list.blackList.isEmpty());
        assertEquals("解除成功", toastText());
        assertTrue(backend.store.table("blacklist").isEmpty());
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
    }

    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
