package sunflower.profiles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.chip.Chip;
import com.spring.sunflower.anchor.AnchorInfoActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sunflower.backend.Backend;

/** The legacy profile screen (nothing starts it): AnchorInfoActivity shows the user of its TARGET_ID. */
@RunWith(RobolectricTestRunner.class)
public class AnchorInfoTest extends ProfileTestSupport {

    @Test
    public void showsTheUsersProfile() throws Exception {
        loginAs("10004");
        backend.store.user("10002").put("hobbies", "600");
        backend.store.add("photos", Backend.map("memberId", "10002", "photoPath", backend.baseUrl + "static/p1.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorInfoActivity.class).putExtra("TARGET_ID", "10002");
        AnchorInfoActivity info = Robolectric.buildActivity(AnchorInfoActivity.class, intent).setup().get();
        idle(() -> text(info, R.id.tvID).equals("ID号：10002"));

        assertEquals("安琪", text(info, R.id.tvName));
        assertEquals("24岁", text(info, R.id.tvAge));
        assertEquals("上海", text(info, R.id.tvAddress));
        assertEquals("旅行", ((Chip) ((FlexboxLayout) info.findViewById(R.id.fblHobby)).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.banner).getVisibility());
    }
}
