package sunflower.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.spring.sunflower.userinfo.HobbyLabelActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choose 2 to 5 hobby tags; one tag alone is not saved, a sixth is refused. */
@RunWith(RobolectricTestRunner.class)
public class HobbyLabelTest extends MeTestBase {

    /** Taps the tag at this position (the grid is laid out again after each change). */
    static void tap(HobbyLabelActivity screen, int position) {
        screen.recyclerView.getChildAt(position).performClick();
        screen.recyclerView.measure(0, 0);
        screen.recyclerView.layout(0, 0, 1080, 1920);
    }

    @Test
    public void savesTwoToFiveTags() throws Exception {
        newMe();
        Intent intent = new Intent().putExtra("hobbyLabel", new ArrayList<>());
        HobbyLabelActivity screen = Robolectric.buildActivity(HobbyLabelActivity.class, intent).setup().get();
        idle(() -> screen.recyclerView.getChildCount() == 8);

        tap(screen, 0);
        screen.doneButton.performClick();
        assertFalse(screen.isFinishing()); // one tag: nothing is sent

        for (int i = 1; i < 6; i++) tap(screen, i);
        assertEquals("最多选5个", toast());
        assertEquals(5, screen.selectedLabels.size());

        screen.doneButton.performClick();
        idle(screen::isFinishing);
        assertEquals("600,601,602,603,604", me.get("hobbies"));
    }
}
