package sunflower.profiles;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sunflower.backend.Backend;

/** J18: another user's profile shows their details and photos, with the actions bar for another user (not the edit bar). */
@RunWith(RobolectricTestRunner.class)
public class ViewProfileTest extends ProfileTestSupport {

    @Test
    public void showsAnotherUsersProfile() throws Exception {
        loginAs("10004");
        backend.store.add("photos", Backend.map("memberId", "10005", "photoPath", backend.baseUrl + "static/p1.png",
                "width", "100", "height", "100", "isVerify", "1"));
        PersonalDetailActivity profile = openProfile("10005");

        assertEquals("小雪", text(profile, R.id.tv_title));
        assertEquals("年龄：22岁", text(profile, R.id.tvAge));
        assertEquals("杭州", text(profile, R.id.tvAddress));
        assertEquals("身高：保密", text(profile, R.id.tvHeight)); // she set none
        assertEquals("喜欢旅行和音乐", text(profile, R.id.tvSign));
        assertEquals(1, ((FlexboxLayout) profile.findViewById(R.id.fblPhoto)).getChildCount());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.llOtherContainer).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.llSelfContainer).getVisibility());
    }
}
