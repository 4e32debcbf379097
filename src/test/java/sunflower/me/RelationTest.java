package sunflower.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.spring.sunflower.common.RelationActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sunflower.backend.Backend;

/** The users I follow (互相关注 when they follow me back; unfollow removes them) and my fans (follow back). */
@RunWith(RobolectricTestRunner.class)
public class RelationTest extends MeTestBase {

    @Test
    public void listsFollowingAndFansAndChangesFollows() throws Exception {
        newMe();
        Object id = me.get("id");
        backend.store.add("follows", Backend.map("memberId", id, "anchorId", "10005"));
        backend.store.add("follows", Backend.map("memberId", "10002", "anchorId", id));
        backend.store.add("follows", Backend.map("memberId", "10003", "anchorId", id));
        backend.store.add("follows", Backend.map("memberId", id, "anchorId", "10003"));
        RelationActivity screen = Robolectric.buildActivity(RelationActivity.class,
                new Intent().putExtra("relationTabPos", 0)).setup().get();

        RecyclerView following = screen.fragments.get(0).getView().findViewById(R.id.rvRecyclerView);
        idle(() -> following.getChildCount() == 2);
        assertEquals("小雪", ((TextView) following.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("已关注", ((TextView) following.getChildAt(0).findViewById(R.id.btnAction)).getText().toString());
        assertEquals("互相关注", ((TextView) following.getChildAt(1).findViewById(R.id.btnAction)).getText().toString());
        following.getChildAt(0).findViewById(R.id.btnAction).performClick();
        idle(() -> following.getChildCount() == 1);
        assertEquals(3, backend.store.table("follows").stream().filter(f -> id.equals(f.get("memberId")) || id.equals(f.get("anchorId"))).count());

        screen.viewPager.setCurrentItem(1);
        RecyclerView fans = screen.fragments.get(1).getView().findViewById(R.id.rvRecyclerView);
        idle(() -> fans.getChildCount() == 2);
        TextView button = fans.getChildAt(0).findViewById(R.id.btnAction);
        assertEquals("关注TA", button.getText().toString());
        button.performClick();
        idle(() -> "互相关注".equals(((TextView) fans.getChildAt(0).findViewById(R.id.btnAction)).getText().toString()));
        assertEquals(View.VISIBLE, fans.getVisibility());
    }
}
