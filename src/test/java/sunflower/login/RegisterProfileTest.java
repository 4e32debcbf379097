package sunflower.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.RadioButton;

import com.spring.sunflower.MainActivity;
import com.spring.sunflower.bean.LabelBean;
import com.spring.sunflower.common.LocationActivity;
import com.spring.sunflower.common.TagSelectActivity;
import com.spring.sunflower.userinfo.GenderSelectActivity;
import com.yansedd.xh.R;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.AppTestBase;
import sunflower.start.StartApp;

/** A new user registers a profile: gender, then labels (the first of four is picked), then the location step. */
@RunWith(RobolectricTestRunner.class)
public class RegisterProfileTest extends AppTestBase {

    static Intent next() throws InterruptedException {
        idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void genderThenLabelsRegisterTheProfile() throws Exception {
        Map<String, Object> user = backend.store.newUser("", "新人", "18", "", "", "4"); // as member/login made it
        user.put("type", "0");
        loginAs((String) user.get("id"));
        prefs().edit().putString("REGISTER_NICKNAME", "清风").commit();

        GenderSelectActivity gender = Robolectric.buildActivity(GenderSelectActivity.class).setup().get();
        ((RadioButton) gender.findViewById(R.id.rbMale)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the other avatar moves aside by a fifth of the avatar's width
        assertTrue(gender.findViewById(R.id.ivFemale).getTranslationX() > 0);
        gender.findViewById(R.id.tvNextStep).performClick();
        Intent tags = next();
        assertEquals("1", tags.getStringExtra("gender_type"));

        TagSelectActivity select = Robolectric.buildActivity(TagSelectActivity.class, tags).setup().get();
        GridView grid = select.findViewById(R.id.gvTag);
        idle(() -> grid.getCount() == 4);
        LabelBean.DatasBean picked = (LabelBean.DatasBean) grid.getAdapter().getItem(0);
        select.findViewById(R.id.tvNextStep).performClick();
        idle(() -> "1".equals(user.get("type")));
        assertEquals("1", user.get("sex"));
        assertEquals(picked.getId(), user.get("hobbies"));
        assertEquals("清风", user.get("nickname"));

        idle(() -> StartApp.popup(select) != null); // location permission intro; the user declines
        StartApp.popup(select).findViewById(R.id.tvCancel).performClick();
        Activity location = Robolectric.buildActivity(LocationActivity.class, next()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.popup(location).findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(select.isFinishing());
    }
}
