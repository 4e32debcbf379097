package sunflower.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.NumberPicker;

import com.spring.sunflower.userinfo.UserInfoEditActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Edit the basic profile fields with the pickers (member/update), then see them on reopening. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest extends MeTestBase {

    static UserInfoEditActivity open() throws InterruptedException {
        UserInfoEditActivity screen = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        idle(() -> "阿明".equals(screen.nicknameText.getText().toString()));
        return screen;
    }

    /** Picks the option at this index in the bottom picker that is showing, and confirms. */
    static void pick(UserInfoEditActivity screen, int index) {
        View window = screen.getWindow().getDecorView();
        ((NumberPicker) window.findViewById(R.id.wv_option)).setValue(index);
        window.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void savesHeightAndEducationAndShowsThemAgain() throws Exception {
        newMe();
        UserInfoEditActivity screen = open();
        assertEquals("待完善", screen.heightText.getText().toString());

        screen.heightText.performClick();
        pick(screen, 15);
        idle(() -> "更新成功".equals(toast()));
        assertEquals("165", me.get("height"));

        screen.educationText.performClick();
        idle(() -> screen.educationList != null);
        pick(screen, 1);
        idle(() -> "101".equals(me.get("education")));

        UserInfoEditActivity again = open();
        assertEquals("165cm", again.heightText.getText().toString());
        assertEquals("本科", again.educationText.getText().toString());
    }
}
