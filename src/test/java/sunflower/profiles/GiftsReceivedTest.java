package sunflower.profiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.spring.sunflower.anchor.GiftReceivedActivity;
import com.spring.sunflower.anchor.PersonalDetailActivity;
import com.yansedd.xh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J24: the profile's gift arrow opens the received-gifts screen of that user (a stub screen in the app). */
@RunWith(RobolectricTestRunner.class)
public class GiftsReceivedTest extends ProfileTestSupport {

    @Test
    public void opensTheReceivedGiftsOfTheUser() throws Exception {
        loginAs("10004");
        PersonalDetailActivity profile = openProfile("10005");
        profile.findViewById(R.id.ivGiftArrow).performClick();
        Intent gifts = shadowOf(profile).getNextStartedActivity();
        assertEquals(GiftReceivedActivity.class.getName(), gifts.getComponent().getClassName());
        assertEquals("10005", gifts.getStringExtra("anchor_id"));
        Robolectric.buildActivity(GiftReceivedActivity.class, gifts).setup();
    }
}
