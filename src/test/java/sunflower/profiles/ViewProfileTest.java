package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Map;

import solsavex.torvera.ub9c8uc74c.trypanolysis.MediaManager;
import sunflower.backend.Backend;

/** Another user's profile shows their details and photos, with the actions bar for another user (not the edit bar); one without photos still shows, and one tap plays the voice signature. */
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

    @Test
    public void showsAUserWithoutPhotosAndPlaysTheVoiceOnOneTap() throws Exception {
        loginAs("10004");
        Map<String, Object> she = backend.store.newUser("2", "小兰", "23", "成都", "", "4");
        she.remove("photo");
        she.put("voiceSignature", backend.baseUrl + "static/voice.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(backend.baseUrl + "static/voice.mp3"), new ShadowMediaPlayer.MediaInfo());
        PersonalDetailActivity profile = openProfile((String) she.get("id"));

        assertEquals("小兰", text(profile, R.id.tv_title));
        profile.findViewById(R.id.rlVoiceSign).performClick();
        assertNotNull(MediaManager.getInstance().mediaPlayer);
    }
}
